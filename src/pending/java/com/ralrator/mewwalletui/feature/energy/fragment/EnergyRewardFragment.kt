/*
 * Claims an energy action and then plays a reward animation. onViewCreated gets the view model,
 * observes its result, attaches the explode video player and calls requestAction. requestAction
 * signs a purchase request and, after a one-second delay, passes it to the view model. A non-null
 * result animates the reward amount and posts new actions and a balance event to the shared app
 * view model. A null result, or an unsigned request, shows an error toast and closes the screen.
 * The success flag is sent back to the caller in the close bundle. The player pauses, resumes and
 * is released with the fragment's lifecycle.
 */
package com.ralrator.mewwalletui.feature.energy.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.media3.exoplayer.ExoPlayer
import com.ralrator.mewwalletbl.data.api.energy.EnergyAction
import com.ralrator.mewwalletbl.data.api.energy.EnergyActionResult
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.toBundle
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.databinding.FragmentEnergyRewardBinding
import com.ralrator.mewwalletui.feature.energy.extension.setEnergyShader
import com.ralrator.mewwalletui.feature.energy.util.EnergyAnimationHelper
import com.ralrator.mewwalletui.feature.energy.util.PurchaseRequestHelper
import com.ralrator.mewwalletui.feature.energy.viewmodel.EnergyRewardViewModel

class EnergyRewardFragment : BaseBindingActivityFragment<FragmentEnergyRewardBinding>() {

    companion object {

        /**
         * The action is stored under the "action" key, which getActionFromArguments reads back. A
         * fragment made without this factory has no argument and fails on first access.
         */
        fun newInstance(action: EnergyAction): EnergyRewardFragment {
            val fragment = EnergyRewardFragment()
            val bundle = Bundle()
            bundle.putParcelable("action", action)
            fragment.arguments = bundle

            return fragment
        }

    }

    /**
     * The action is read lazily, on its first use in requestAction.
     */
    private val action by lazy { getActionFromArguments(this) }

    /**
     * The handler holds only the delayed use-action call, so onBackPressed can cancel it.
     */
    private val handler = Handler(Looper.getMainLooper())
    private lateinit var viewModel: EnergyRewardViewModel
    private var player: ExoPlayer? = null
    /**
     * Set to true only when a non-null result arrives. It is returned to the caller when the
     * screen closes.
     */
    private var success = false

    override fun onBackPressed(): Boolean {
        // Passing null removes every pending post. If the user leaves within the 1000 ms delay,
        // the action is never submitted.
        handler.removeCallbacksAndMessages(null)
        close(success.toBundle())
        return true
    }

    override fun onDestroy() {
        // The player is released and nulled, so any later pause or resume calls do nothing through
        // the safe calls.
        player?.release()
        player = null

        super.onDestroy()
    }

    override fun onFragmentPause() {
        player?.pause()

        super.onFragmentPause()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()

        player?.play()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[EnergyRewardViewModel::class.java]
        // The observer is registered before requestAction runs, so the result from useAction is
        // received here.
        observe(viewModel.getActionResult) { onActionExecuted(it) }

        binding?.energyRewardButton?.setOnClickListener { onBackPressed() }

        player = EnergyAnimationHelper.createPlayerExplode(requireContext())
        binding?.energyRewardVideo?.player = player

        requestAction()
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) = FragmentEnergyRewardBinding.inflate(inflater, parent, attach)

    private fun getActionFromArguments(fragment: EnergyRewardFragment): EnergyAction {
        val selected = fragment.arguments?.getParcelableSafely("action", EnergyAction::class.java)

        // Throws a NullPointerException if the arguments are missing or hold no action.
        return selected!!
    }

    private fun requestAction() {
        val profile = Preferences.wallet.backendProfileId.lowercase()
        val request = PurchaseRequestHelper.createAction(profile, action.id)
        // The request must be signed before actionBody is read. A null body is treated as a
        // failure and shows the error.
        request.signMessage()
        val actionBody = request.actionBody

        if (actionBody != null) {
            // The view model is called with the same lowercased profile that the request was built
            // with.
            handler.postDelayed({ viewModel.useAction(profile, actionBody) }, 1000)
        } else {
            showError()
        }
    }

    private fun onActionExecuted(result: EnergyActionResult?) {
        if (result != null) {
            success = true

            // The reward text is built before the animation. The amount and its shader are applied
            // only in the animateAlpha completion callback.
            val reward = result.reward.toString()
            binding?.energyReward?.let {
                EnergyAnimationHelper.animateAlpha(it, R.id.energy_reward_explode) {
                    binding?.energyRewardAmount?.text = reward
                    binding?.energyRewardAmount?.setEnergyShader(reward)
                }
            }

            appViewModel?.postValue(AppViewModel.Event.ENERGY_ACTIONS, result.actions)
            appViewModel?.postValue(AppViewModel.Event.ENERGY_BALANCE, false)
        } else {
            showError()
        }
    }

    private fun showError() {
        Toast.makeText(context, R.string.energy_confirm_claim_error, Toast.LENGTH_SHORT).show()
        // The error path closes through onBackPressed, which also clears any pending delayed
        // request.
        onBackPressed()
    }

}
