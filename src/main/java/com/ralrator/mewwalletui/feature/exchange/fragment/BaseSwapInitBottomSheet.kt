/*
 * Shows a non-cancelable bottom sheet while a swap is being initiated, filling it from the
 * ShouldSwapInfo in its arguments and playing a colored Lottie exchange animation with one haptic
 * pulse. The companion factory picks a subclass by provider and trade uuid, and stores the info
 * under one arguments key. Callers report the outcome through onSwapRetrieved or
 * showFailAndDismiss, which schedule dismissal on a main-thread handler. onDismiss then sets a
 * Result built from isSuccess, and onDestroyView clears any pending dismissals.
 */
package com.ralrator.mewwalletui.feature.exchange.fragment

import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.ralrator.mewwalletbl.data.database.Swap
import com.ralrator.mewwalletbl.util.VibrateUtils
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.toBundle
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.core.util.LottieAnimationUtils.setColoredAnimationFromJson
import com.ralrator.mewwalletui.databinding.BottomSheetSwapInitiatedBinding
import com.ralrator.mewwalletui.feature.exchange.data.ShouldSwapInfo
import com.ralrator.mewwalletui.feature.exchange.extension.getProvider
import com.ralrator.mewwalletui.feature.exchange.util.SwapProviderHelper
import kotlinx.parcelize.Parcelize

private const val EXTRA_SWAP = "swap"
private const val DISMISS_SUCCESS_DELAY = 2500L
private const val DISMISS_FAIL_DELAY = 1200L

abstract class BaseSwapInitBottomSheet : BaseBindingBottomSheet<BottomSheetSwapInitiatedBinding>() {

    @Parcelize
    data class Result(
        val isSuccess: Boolean,
        val swap: Swap? = null
    ) : Parcelable {
        /**
         * Carries the retrieved swap with isSuccess fixed to false.
         */
        constructor(swap: Swap) : this(isSuccess = false, swap)
    }

    companion object {
        /**
         * Order of the checks matters: a 1inch Fusion trade gets the fusion sheet even when its
         * uuid is null. Otherwise a null uuid selects SwapInitBottomSheet and any non-null uuid
         * selects SwapBroadcastInitBottomSheet.
         */
        fun newInstance(swap: ShouldSwapInfo): BaseSwapInitBottomSheet {
            return when {
                swap.trade.getProvider() == SwapProviderHelper.Provider.ONE_INCH_FUSION ->
                    SwapOneInchFusionInitBottomSheet()

                swap.trade.uuid == null ->
                    SwapInitBottomSheet()

                else ->
                    SwapBroadcastInitBottomSheet()
            }.also {
                it.arguments = Bundle().apply {
                    putParcelable(EXTRA_SWAP, swap)
                }
            }
        }
    }

    /**
     * Read in onDismiss to build the result. This class never assigns it, so it stays false unless
     * set from outside.
     */
    var isSuccess = false
    /**
     * Lazy and non-null asserted, so first access throws if the sheet was built without arguments
     * or without this key; newInstance supplies both.
     */
    val swap: ShouldSwapInfo by lazy {
        arguments?.getParcelableSafely(
            EXTRA_SWAP,
            ShouldSwapInfo::class.java
        )!!
    }
    /**
     * Main-looper handler that holds every delayed dismiss, so a single
     * removeCallbacksAndMessages(null) cancels them all.
     */
    val handler = Handler(Looper.getMainLooper())

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): BottomSheetSwapInitiatedBinding {
        return BottomSheetSwapInitiatedBinding.inflate(
            getThemedInflater(inflater),
            container,
            attachToRoot
        )
    }

    override fun getTheme(): Int {
        return R.style.RoundedBottomSheetDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back press and outside taps cannot close the sheet; only the scheduled or button-driven
        // dismiss calls do.
        isCancelable = false

        binding?.initiatedSwapDescription?.text = getString(
            R.string.swap_initiated_description,
            swap.receive.symbol
        )

        binding?.initiatedTokenSwap?.setData(
            swap.asset.symbol,
            swap.trade.fromAmount,
            swap.asset.rwa,
            swap.asset.logo
        )
        binding?.initiatedTokenGet?.setData(
            swap.receive.symbol,
            swap.trade.toAmount,
            swap.receive.rwa,
            swap.receive.icon
        )

        binding?.initiatedSwapAnimation?.run {
            setColoredAnimationFromJson(
                R.raw.lottie_exchange,
                swap.fromChain.color,
                true
            )
        }
        playAnimation()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal path, including after the button click has already set a Result
        // carrying the swap.
        setResult(Result(isSuccess).toBundle())
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        // Stops a pending dismiss from firing after the view is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    fun onSwapRetrieved(swap: Swap?) {
        // Sends the history refresh at once, independent of the resume listener below.
        appViewModel?.postValue(AppViewModel.Event.TRANSACTION_HISTORY_UPDATE, Any())

        // When the listener runs, a null swap only schedules the 2500 ms dismiss. A non-null swap
        // also reveals the button, which offers an earlier exit.
        addOnResumeListener {
            if (swap != null) {
                binding?.initiatedSwapButton?.visibility = View.VISIBLE
                binding?.initiatedSwapButton?.setOnClickListener {
                    // Cancels the pending auto-dismiss before dismissing manually, so dismiss is
                    // not reached a second time from the timer.
                    handler.removeCallbacksAndMessages(null)
                    setResult(Result(swap).toBundle())
                    dismiss()
                }
            }
            delayedDismiss()
        }
    }

    private fun delayedDismiss() {
        handler.postDelayed({ dismiss() }, DISMISS_SUCCESS_DELAY)
    }

    private fun playAnimation() {
        binding?.initiatedSwapAnimation?.run {
            // Haptic feedback once, after the animation passes 60%
            val effect = object : ValueAnimator.AnimatorUpdateListener {
                var shouldEffect = true
                override fun onAnimationUpdate(animation: ValueAnimator) {
                    // animatedFraction runs from 0 to 1, and the flag is never reset. For example,
                    // frames at 0.58, 0.63 and 0.70 vibrate once, at 0.63, and no later frame or
                    // repeat vibrates again.
                    if (shouldEffect && animation.animatedFraction > 0.6) {
                        shouldEffect = false
                        VibrateUtils.hapticEffect(this@BaseSwapInitBottomSheet.context)
                    }
                }
            }
            addAnimatorUpdateListener(effect)
        }
        binding?.initiatedSwapAnimation?.playAnimation()
    }

    fun showFailAndDismiss() {
        showFailedToast()

        // Uses 1200 ms, shorter than the 2500 ms success delay. onDestroyView cancels it if the
        // sheet is destroyed first.
        handler.postDelayed({ dismiss() }, DISMISS_FAIL_DELAY)
    }

    private fun showFailedToast() {
        Toast.makeText(
            requireContext(),
            R.string.swap_history_status_failed,
            Toast.LENGTH_SHORT
        ).show()
    }

}
