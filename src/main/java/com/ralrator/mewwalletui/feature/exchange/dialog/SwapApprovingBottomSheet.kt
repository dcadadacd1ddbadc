/*
 * Shows the progress of a swap approval for one asset and closes itself once approval is
 * confirmed. The asset comes from the fragment arguments that newInstance sets, and it supplies
 * the logo, title and info text. Each SWAP_APPROVE event from the app view model carries a
 * SwapTrade whose approvalStatus picks the success or failure view. A successful status sets
 * isCompleted, so the next finished animation schedules dismissal. Every dismissal reports
 * isCompleted through setResult.
 */
package com.ralrator.mewwalletui.feature.exchange.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.api.swap.SwapFusionApproveStatus
import com.ralrator.mewwalletbl.data.api.swap.SwapTrade
import com.ralrator.mewwalletbl.data.database.BalanceInfo
import com.ralrator.mewwalletbl.util.VibrateUtils
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.lowercaseOn
import com.ralrator.mewwalletui.core.extension.toBundle
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.databinding.BottomSheetSwapApprovingBinding
import com.ralrator.mewwalletui.feature.exchange.extension.setTextWithOnGradient
import com.ralrator.mewwalletui.feature.main.util.LottieHelper

private const val TAG = "ApprovingBottomSheet"
private const val EXTRA_ASSET = "asset"

class SwapApprovingBottomSheet : BaseBindingBottomSheet<BottomSheetSwapApprovingBinding>() {
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Throws on first read if the arguments lack a BalanceInfo under EXTRA_ASSET, so the sheet
     * must be created through newInstance.
     */
    private val asset by lazy { assetFromArguments(this) }
    /**
     * Lazy caches its first result, so if binding is still null on first access this stays null
     * for the sheet's lifetime; it is first read in onViewCreated, after the super call.
     */
    private val lottieHelper by lazy { createLottieHelper(this) }

    /**
     * Set only by animateSuccess and never reset; it decides whether finishProgress dismisses and
     * what dismiss reports.
     */
    private var isCompleted = false

    override val fragmentTag: String
        get() = TAG

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): BottomSheetSwapApprovingBinding =
        BottomSheetSwapApprovingBinding.inflate(inflater, container, attachToRoot)

    override fun getTheme() = R.style.RoundedBottomSheetDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.swapApprovingClose?.setOnClickListener(::onCloseClicked)
        binding?.swapApprovingImage?.setLogo(asset.symbol, asset.logo, asset.rwa)
        binding?.apply {
            swapApprovingTitle?.setTextWithOnGradient(
                getString(R.string.swap_approving_title, asset.symbol),
                asset.rwa,
            )
            swapApprovingInfo?.text = getString(R.string.swap_approving_info, asset.symbol.lowercaseOn(asset.rwa))
        }
        // Each time the progress animation finishes, finishProgress runs, whether it was playing
        // the success or the failure range.
        lottieHelper?.finishListener = ::finishProgress

        // The app view model may send several statuses over the sheet's life; each one goes
        // through onTradeUpdated to onApproveStatusRetrieved.
        appViewModel?.observe(this, AppViewModel.Event.SWAP_APPROVE) { trade: SwapTrade ->
            onTradeUpdated(this, trade)
        }
    }

    /**
     * Vibrates on every finished animation, but dismisses only after success; after a failure the
     * sheet stays open until the close button is used.
     */
    private fun finishProgress() {
        VibrateUtils.hapticEffect(context)
        if (isCompleted) {
            // The 200 ms delay comes before registering the resume listener, so the sheet closes
            // only from that listener.
            handler.postDelayed({ dismissOnResume(this) }, 200L)
        }
    }

    override fun dismiss() {
        // The close button and the success path both end here, so the result bundle always holds
        // the latest isCompleted value.
        setResult(isCompleted.toBundle())
        super.dismiss()
    }

    private fun animateFail() {
        lottieHelper?.single(121, 134)
        // The close button stays visible here, unlike in animateSuccess, so the user can leave the
        // error state.
        binding?.swapApprovingImage?.visibility = View.GONE
        binding?.swapApprovingInfoContainer?.visibility = View.GONE
        binding?.swapApprovingErrorContainer?.visibility = View.VISIBLE
    }

    private fun animateSuccess() {
        // Set before the animation starts so that finishProgress, which runs when it ends, sees
        // true.
        isCompleted = true
        lottieHelper?.single(106, 120)
        binding?.swapApprovingImage?.visibility = View.GONE
        binding?.swapApprovingClose?.visibility = View.GONE
        // INVISIBLE rather than GONE keeps the info area's space in the layout during the success
        // animation.
        binding?.swapApprovingInfoContainer?.visibility = View.INVISIBLE
    }

    /**
     * COMPLETED leads to success, while NOT_FOUND or a missing status leads to failure. Any other
     * status changes nothing, so the sheet keeps showing progress until a later event arrives.
     */
    private fun onApproveStatusRetrieved(status: SwapFusionApproveStatus?) = when (status) {
        SwapFusionApproveStatus.COMPLETED -> animateSuccess()
        SwapFusionApproveStatus.NOT_FOUND -> animateFail()
        null -> animateFail()
        else -> {}
    }

    private fun onCloseClicked(view: View) = dismiss()

    companion object {

        /**
         * New instance
         * @param [asset] - from asset
         * @return [SwapApprovingBottomSheet]
         */
        fun newInstance(asset: BalanceInfo): SwapApprovingBottomSheet {
            val sheet = SwapApprovingBottomSheet()
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_ASSET, asset)
            sheet.arguments = bundle
            return sheet
        }

        private fun dismissOnResume(sheet: SwapApprovingBottomSheet) {
            sheet.addOnResumeListener {
                sheet.dismiss()
            }
        }

        private fun onTradeUpdated(sheet: SwapApprovingBottomSheet, trade: SwapTrade) {
            MewLog.d(TAG, "event SWAP_APPROVE ${trade.approvalStatus?.name}")
            sheet.onApproveStatusRetrieved(trade.approvalStatus)
        }

        private fun assetFromArguments(sheet: SwapApprovingBottomSheet): BalanceInfo {
            return sheet.arguments?.getParcelableSafely(EXTRA_ASSET, BalanceInfo::class.java)!!
        }

        private fun createLottieHelper(sheet: SwapApprovingBottomSheet): LottieHelper? {
            val progress = sheet.binding?.swapApprovingProgress ?: return null
            return LottieHelper(progress)
        }
    }
}
