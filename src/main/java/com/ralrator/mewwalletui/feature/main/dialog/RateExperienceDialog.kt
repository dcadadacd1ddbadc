/*
 * Asks how the user's experience has been before steering them on. A positive answer opens the
 * store listing and turns the prompt off for this version. A negative answer opens
 * RateFeedbackDialog instead. The dialog reuses the rating layout, changes its title and hides its
 * body text in onViewCreated, and offers only positive and negative buttons. Each action first
 * launches its analytics event in a coroutine, then goes on without waiting for it.
 */
package com.ralrator.mewwalletui.feature.main.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.util.LaunchUtils
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.dialog.BaseLayoutDialog
import com.ralrator.mewwalletui.databinding.DialogRateBinding
import com.ralrator.mewwalletui.feature.main.util.RaterManager
import kotlinx.coroutines.launch

class RateExperienceDialog : BaseLayoutDialog<DialogRateBinding>() {
    companion object {
        fun newInstance(context: Context): RateExperienceDialog {
            val dlg = RateExperienceDialog()
            val params = Params()
            params.positiveButtonText = context.getString(R.string.rate_experience_great)
            params.negativeButtonText = context.getString(R.string.rate_experience_poor)
            dlg.setup(params)
            return dlg
        }

        /**
         * Public, so code outside the class can use the same tag that fragmentTag returns.
         */
        const val RATE_EXPERIENCE_TAG = "RateExperienceDialog"
    }

    var onDismissListener: (() -> Unit)? = null

    override fun inflate(
        inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean
    ): DialogRateBinding {
        return DialogRateBinding.inflate(getThemedInflater(inflater), container, attachToRoot)
    }

    override val fragmentTag get() = RATE_EXPERIENCE_TAG

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    override fun onPositiveButtonClick(): Boolean {
        submitEventRateClicked()
        RaterManager.disableRaterForVersion()
        LaunchUtils.openMarket(context)
        return true
    }

    override fun onNegativeButtonClick(): Boolean {
        submitEventFeedbackClicked()
        // Unlike the positive path, no RaterManager call is made here before handing over to the
        // feedback dialog.
        showRateFeedbackDialog()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            rateTitle.text = getString(R.string.rate_experience_title)
            // The shared layout's body text is hidden, leaving the custom title, the two buttons
            // and the close icon.
            rateText.visibility = View.GONE
            rateClose.setOnClickListener {
                submitEventClose()
                dialog?.dismiss()
            }
        }
        // As in the plain rating dialog, building the view restarts the launch counter.
        RaterManager.resetLaunchesCount()
    }

    private fun showRateFeedbackDialog() {
        // If the fragment is already detached, context is null and no feedback dialog is shown.
        context?.let {
            val dialog = RateFeedbackDialog.newInstance(it)
            // Shown through parentFragmentManager, so the new dialog sits beside this one rather
            // than as its child.
            dialog.show(parentFragmentManager, "RateFeedbackDialog")
        }
    }

    /*analytic*/
    private fun submitEventClose() {
        // Tied to the view lifecycle, unlike the two button events below, so it is cancelled if
        // the view is destroyed before it finishes.
        viewLifecycleOwner.lifecycleScope.launch {
            submitEvent(this, requireContext(), AnalyticsEvent.Id.RATER_CLOSED)
        }
    }

    private fun submitEventRateClicked() {
        lifecycleScope.launch {
            submitEvent(this, requireContext(), AnalyticsEvent.Id.RATER_RATE_CLICKED)
        }
    }

    private fun submitEventFeedbackClicked() {
        lifecycleScope.launch {
            submitEvent(this, requireContext(), AnalyticsEvent.Id.RATER_FEEDBACK_CLICKED)
        }
    }
}
