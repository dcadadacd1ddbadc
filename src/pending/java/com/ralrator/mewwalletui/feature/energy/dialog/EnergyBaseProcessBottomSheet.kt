/*
 * Shows the progress of an energy reward claim in a bottom sheet: a Lottie spinner loops while the
 * claim runs, and then a subclass switches it to success or fail frames and text. The claim
 * payload is a ShouldClaim read lazily from the "data" argument. Subclasses call animateSuccess
 * with showSuccess, or animateFail with showFail. A vibration happens when the animation finishes,
 * but only if shouldHaptic was set to true before then.
 */
package com.ralrator.mewwalletui.feature.energy.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.ralrator.mewwalletbl.util.VibrateUtils
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.databinding.BottomSheetEnergyClaimProcessBinding
import com.ralrator.mewwalletui.feature.energy.ShouldClaim
import com.ralrator.mewwalletui.feature.main.util.LottieHelper

abstract class EnergyBaseProcessBottomSheet : BaseBindingBottomSheet<BottomSheetEnergyClaimProcessBinding>() {

    companion object {
        // Frame ranges of the claim spinner animation
        private const val SPINNER_START = 0
        private const val SPINNER_END = 105
        private const val SPINNER_SUCCESS_START = 106
        private const val SPINNER_SUCCESS_END = 120
        private const val SPINNER_FAIL_START = 121
        private const val SPINNER_FAIL_END = 134
    }

    /**
     * This is first read in onViewCreated, after the binding exists; lazy keeps whatever it gets,
     * including null.
     */
    private val lottieHelper: LottieHelper? by lazy {
        binding?.claimProgressSpinner?.let { LottieHelper(it) }
    }

    val data: ShouldClaim by lazy {
        // The !! throws if the "data" argument is missing or unreadable, so the sheet must be
        // built with that argument, as the subclass's newInstance does.
        arguments?.getParcelableSafely("data", ShouldClaim::class.java)!!
    }

    /**
     * This is read only inside the animation finish listener, so it must be set before the success
     * or fail animation ends.
     */
    var shouldHaptic = false

    override fun getTheme(): Int {
        return R.style.RoundedBottomSheetDialog
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): BottomSheetEnergyClaimProcessBinding {
        return BottomSheetEnergyClaimProcessBinding.inflate(getThemedInflater(inflater), container, attachToRoot)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The close button goes through onBackPressed, so closing by tap and closing by back both
        // dismiss the sheet and post the empty result.
        binding?.claimProgressClose?.setOnClickListener { onBackPressed() }
        animateProgress()
        // The listener is registered right after the loop starts, and it checks shouldHaptic only
        // when a finish event arrives.
        doHapticOnSuccess()
    }

    override fun onBackPressed(): Boolean {
        dismiss()
        setResult(Bundle.EMPTY)
        return true
    }

    private fun animateProgress() = lottieHelper?.loop(SPINNER_START, SPINNER_END)

    fun eventItemId(): String {
        // This returns an empty string when rewards is empty or the first reward has no item or
        // itemId.
        return data.rewards.firstOrNull()?.item?.itemId ?: ""
    }

    private fun doHapticOnSuccess() {
        lottieHelper?.setFinishListener {
            if (shouldHaptic) {
                VibrateUtils.hapticEffect(context)
            }
        }
    }

    /**
     * Success frames 106–120 sit right after the loop range and do not overlap the fail frames.
     */
    fun animateSuccess() = lottieHelper?.single(SPINNER_SUCCESS_START, SPINNER_SUCCESS_END)

    fun animateFail() = lottieHelper?.single(SPINNER_FAIL_START, SPINNER_FAIL_END)

    fun showSuccess() {
        binding?.claimProgressTitle?.setText(R.string.energy_confirm_claim_success_title)
        binding?.claimProgressDescription?.setText(R.string.energy_confirm_claim_success)
        binding?.claimProgressClose?.isVisible = true
    }

    fun showFail() {
        binding?.claimProgressTitle?.setText(R.string.energy_confirm_claim_error_title)
        binding?.claimProgressDescription?.setText(R.string.energy_confirm_claim_error)
        // Only the fail path hides the share button; the success path leaves it as the layout sets
        // it.
        binding?.claimProgressShare?.isGone = true
        binding?.claimProgressClose?.isVisible = true
    }
}
