/*
 * Runs a claim and shows its progress in a sheet the user cannot cancel. onViewCreated gets a
 * ClaimBuidlViewModel scoped to this fragment, subscribes to its count and error streams, starts a
 * looping spinner, and then calls claimBuidl with the address, signature and order id from
 * arguments. A count result plays a one-shot animation segment, then a haptic effect and a 500 ms
 * delay, and finally passes the amount to onBuidlClaimed. An error replaces this sheet with
 * ClaimBuidlErrorBottomSheet.
 */
package com.ralrator.mewwalletui.feature.denver.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.ralrator.mewwalletbl.util.VibrateUtils
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.databinding.BottomSheetProgressClaimBuidlBinding
import com.ralrator.mewwalletui.feature.denver.ClaimBuidlErrorType
import com.ralrator.mewwalletui.feature.denver.viewmodel.ClaimBuidlViewModel
import com.ralrator.mewwalletui.feature.main.util.LottieHelper

class ProgressClaimBuidlBottomSheet: BaseBindingBottomSheet<BottomSheetProgressClaimBuidlBinding>() {

    companion object {
        private const val TAG = "javaClass"

        private const val EXTRA_ADDRESS = "extra_address"
        private const val EXTRA_SIGNATURE = "extra_signature"
        private const val EXTRA_ORDER = "extra_order"

        /**
         * A null orderId is stored as an explicit null. At read time getString with a default
         * turns it into "", so claimBuidl always receives non-null strings.
         */
        fun newInstance(address: String, signature: String, orderId: String? = null, onBuidlClaimed: ((Long) -> Unit)? = null): ProgressClaimBuidlBottomSheet =
            ProgressClaimBuidlBottomSheet().apply {
                arguments = bundleOf(
                    EXTRA_ADDRESS to address,
                    EXTRA_SIGNATURE to signature,
                    EXTRA_ORDER to orderId
                )
                // The callback is kept only as a field, outside the bundle, so it does not survive
                // recreation.
                this.onBuidlClaimed = onBuidlClaimed
            }
    }

    override val fragmentTag: String
        get() = TAG

    var onBuidlClaimed: ((Long) -> Unit)? = null

    override fun getTheme() = R.style.RoundedBottomSheetDialog

    private lateinit var viewModel: ClaimBuidlViewModel

    private var lottieHelper: LottieHelper? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back press and outside taps cannot close the sheet. It leaves only through the error
        // path or through whatever the success callback does.
        isCancelable = false
        viewModel = ViewModelProvider(this).get(ClaimBuidlViewModel::class.java)

        observe(viewModel.getClaimedBuidlCount, this::onClaimedBuidlCountReceived)
        observe(viewModel.getError, this::onErrorReceived)

        // The helper must exist before the animation starts. Otherwise lottieHelper is null, and
        // the safe call skips the spinner without any error.
        initLottieHelper()
        startIndeterminateProgressAnimation()

        viewModel.claimBuidl(arguments?.getString(EXTRA_ADDRESS, "") ?: "", arguments?.getString(EXTRA_SIGNATURE, "") ?: "", arguments?.getString(EXTRA_ORDER, "") ?: "")
    }

    private fun initLottieHelper() = binding?.let {
        lottieHelper = LottieHelper(it.claimBuidlProgressSpinner)
    }

    /**
     * Frames 0 to 105 loop until success switches to the adjacent range 106 to 120.
     */
    private fun startIndeterminateProgressAnimation() = lottieHelper?.loop(0, 105)

    private fun startSuccessAnimation(claimedAmount: Long) {
        lottieHelper?.single(106, 120)
        // When the one-shot segment finishes, this listener vibrates and waits 500 ms. It then
        // hands the callback to addOnResumeListener instead of calling it directly. The sheet
        // itself is never dismissed on success.
        lottieHelper?.finishListener = {
            VibrateUtils.hapticEffect(context)
            Handler(Looper.getMainLooper()).postDelayed({
                addOnResumeListener {
                    onBuidlClaimed?.invoke(claimedAmount)
                }
            }, 500L)
        }
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        BottomSheetProgressClaimBuidlBinding.inflate(getThemedInflater(inflater), container, attachToRoot)

    private fun onClaimedBuidlCountReceived(amount: Long?) {
        // A null amount still counts as success: the animation plays and the callback receives 0.
        startSuccessAnimation(amount ?: 0)
    }

    private fun onErrorReceived(errorType: ClaimBuidlErrorType) {
        val bs = ClaimBuidlErrorBottomSheet.newInstance(errorType)
        // The error sheet is shown on the parent's manager before this sheet is dismissed, so it
        // does not depend on this fragment.
        bs.show(parentFragmentManager)
        dismiss()
    }
}
