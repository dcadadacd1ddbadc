/*
 * Shows a screen saying an energy reward is not available, with formatted explanatory text, a
 * button that closes the screen and a help button. The help button opens the in-app support chat
 * only when an Intercom hash is stored and the key storage type is MEW; in every other case it
 * opens a mail app through FeedbackHelper.
 */
package com.ralrator.mewwalletui.feature.energy.fragment

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrator.mewwalletbl.data.KeysStorageType
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.util.StringUtils
import com.ralrator.mewwalletui.databinding.FragmentEnergyRewardNotAvailableBinding
import com.ralrator.mewwalletui.feature.main.util.FeedbackHelper
import com.ralrator.mewwalletui.feature.main.util.IntercomUtils

class EnergyRewardNotAvailableFragment : BaseBindingActivityFragment<FragmentEnergyRewardNotAvailableBinding>() {

    companion object {

        fun newInstance(): EnergyRewardNotAvailableFragment {
            return EnergyRewardNotAvailableFragment()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.energyRewardReviewText?.text = StringUtils.fromHtml(requireContext(), R.string.energy_reward_not_available_text)
        // The text comes from HTML. This movement method makes its links respond to taps; without
        // it they would show but do nothing.
        binding?.energyRewardReviewText?.movementMethod = LinkMovementMethod.getInstance()
        binding?.energyRewardReviewOk?.setOnClickListener { close() }
        binding?.energyRewardReviewHelpButton?.setOnClickListener {
            // Both conditions must hold. A missing hash or any other storage type falls back to
            // email.
            if (Preferences.main.intercomHash != null && Preferences.main.storageType == KeysStorageType.MEW) {
                // The user is updated before the chat is shown.
                IntercomUtils.updateUser()
                IntercomUtils.show()
            } else {
                val feedbackHelper = FeedbackHelper(requireContext())
                feedbackHelper.openMailApp()
            }
        }
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) = FragmentEnergyRewardNotAvailableBinding.inflate(inflater, parent, attach)

}
