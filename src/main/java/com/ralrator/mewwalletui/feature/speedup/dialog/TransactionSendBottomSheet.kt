/*
 * Sends a signed replacement transaction from a non-cancelable bottom sheet and animates its
 * progress. onViewCreated fills in the recipient and either an NFT or a coin amount, starts the
 * progress animation and asks SpeedUpViewModel to broadcast the raw bytes. A null hash plays the
 * fail animation. A real hash saves the new transaction, moves swap and Lido records to the new
 * hash and deletes the old one, and the save result then plays the success animation. When that
 * animation finishes, a success gives a haptic tap, and the sheet dismisses itself after a 500 ms
 * delay, popping the activity back to its first fragment.
 */
package com.ralrator.mewwalletui.feature.speedup.dialog

import android.content.DialogInterface
import android.graphics.ColorFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.extension.getMessage
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.VibrateUtils
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.isZero
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.core.util.LottieAnimationUtils.setColoredAnimationFromJson
import com.ralrator.mewwalletui.core.util.SentryUtils
import com.ralrator.mewwalletui.databinding.BottomSheetTransactionSendBinding
import com.ralrator.mewwalletui.feature.main.activity.MewWalletMainActivity
import com.ralrator.mewwalletui.feature.main.util.LottieHelper
import com.ralrator.mewwalletui.feature.speedup.data.SaveTransactionInfo
import com.ralrator.mewwalletui.feature.speedup.viewmodel.SpeedUpViewModel
import java.math.BigDecimal

class TransactionSendBottomSheet: BaseBindingBottomSheet<BottomSheetTransactionSendBinding>() {

    /**
     * Built from the "tx_info" argument on first use, which newInstance always sets; a sheet
     * created another way throws here.
     */
    private val info: SaveTransactionInfo by lazy {
        arguments?.getParcelableSafely("tx_info", SaveTransactionInfo::class.java)!!
    }
    private val lottieHelper: LottieHelper? by lazy { binding?.transactionSendSpinner?.let { LottieHelper(it) } }
    /**
     * Reading this property for the first time registers all three observers. That happens on the
     * sendRawTransaction call in onViewCreated, so the observers are in place before any result
     * arrives.
     */
    val viewModel: SpeedUpViewModel by lazy {
        ViewModelProvider(this)[SpeedUpViewModel::class.java].apply {
            this@TransactionSendBottomSheet.observe(sendRawTransactionData, ::onRawTransactionSent)
            this@TransactionSendBottomSheet.observe(saveTransactionData, ::onTransactionSaved)
            this@TransactionSendBottomSheet.observe(failureData, ::onFailure)
        }
    }
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set only when a hash comes back, and read by the animation finish listener to decide on the
     * haptic tap.
     */
    private var isTransactionSuccess = false

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): BottomSheetTransactionSendBinding {
        return BottomSheetTransactionSendBinding.inflate(inflater, container, attachToRoot)
    }

    override val fragmentTag: String get() {
        return "TransactionSendBottomSheet"
    }

    override fun getTheme(): Int {
        return R.style.RoundedBottomSheetDialog
    }

    /**
     * Assumes the host is MewWalletMainActivity; the back stack is unwound before the dialog
     * finishes dismissing.
     */
    override fun onDismiss(dialog: DialogInterface) {
        (activity as MewWalletMainActivity).fragmentTransactor.popToFirst()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays non-cancelable until onRawTransactionSent runs, so the user can't close the sheet
        // mid-broadcast.
        isCancelable = false

        binding?.transactionSendTo?.setTitle(getString(R.string.transaction_details_header_to))
        binding?.transactionSendTo?.setData(null, info.toAddress, true)
        // An NFT takes precedence: the coin branch runs only when nft is null.
        info.nft?.let {
            binding?.transactionSendNftIcon?.setIcon(it.image)
            binding?.transactionSendNftName?.text = it.name
            showNft(true)
        } ?: info.coin?.let {
            // A zero amount marks a cancel, and those layers get the error tint. showNft is not
            // called here, so the NFT and amount views keep their layout visibility.
            if (it.amount > BigDecimal.ZERO) {
                binding?.transactionSendAmount?.setData(it.image, it.symbol, it.amount)
                showNft(false)
            } else {
                val lottieCallback =
                    LottieValueCallback<ColorFilter>(SimpleColorFilter(requireContext().getColor(R.color.error)))
                binding?.transactionSendSpinner?.addValueCallback(
                    KeyPath("spinner", "**"),
                    LottieProperty.COLOR_FILTER,
                    lottieCallback
                )
                binding?.transactionSendSpinner?.addValueCallback(
                    KeyPath("checkmark", "**"),
                    LottieProperty.COLOR_FILTER,
                    lottieCallback
                )
            }
        }
        // This listener fires after a single() run, so it follows the success or fail animation.
        lottieHelper?.finishListener = {
            if (isTransactionSuccess) {
                VibrateUtils.hapticEffect(context)
            }
            // Dismiss only once the sheet is resumed
            handler.postDelayed({ addOnResumeListener { dismiss() } }, 500)
        }
        animateProgress()
        // The "tx" bytes are required; a missing argument throws.
        viewModel.sendRawTransaction(arguments?.getByteArray("tx")!!)
        MewLog.d("TransactionSendBottomSheet", info.transaction.toString())
        val blockchain = Preferences.persistent.blockchain
        // Loads the animation tinted with the current blockchain's color from persistent
        // preferences.
        binding?.transactionSendSpinner?.setColoredAnimationFromJson(
            R.raw.lottie_loading_done_fail,
            blockchain.color
        )
    }

    private fun onRawTransactionSent(txHash: String?) {
        // The sheet becomes cancelable on both outcomes, a null hash as well as a real one.
        isCancelable = true
        MewLog.d("TransactionSendBottomSheet", "onRawTransactionSent $txHash")
        if (txHash == null) {
            animateFail()
            return
        }
        MewLog.d("TransactionSendBottomSheet", "onTransactionSaved")
        isTransactionSuccess = true
        // A zero amount is reported as a cancel replacement, and any other amount as a speed-up.
        if (info.coin?.amount.isZero()) {
            context?.let { viewModel.submitEvent(it, AnalyticsEvent.Id.CANCEL_TRANSACTION_SUCCESS_REPLACED) }
        } else {
            context?.let { viewModel.submitEvent(it, AnalyticsEvent.Id.SPEEDUP_TRANSACTION_SUCCESS_UPDATED) }
        }
        // The local record is saved under the new hash before the old hash's swap and Lido links
        // are moved and the old transaction is deleted.
        viewModel.saveLocalTransaction(txHash, info.transaction)
        viewModel.updateSwapAndLidoHash(info.oldTxHash, txHash)
        viewModel.deleteTransaction(info.oldTxHash)
        val nft = info.nft
        // An NFT transfer saves through saveNftTransaction and returns early; otherwise the coin's
        // contract and amount are saved.
        if (nft != null) {
            viewModel.saveNftTransaction(info.nonce, txHash, info.fromAddress, info.toAddress, nft)
            return
        }
        info.coin?.let { coin ->
            viewModel.saveTransaction(info.nonce, txHash, info.fromAddress, info.toAddress, coin.contract, coin.amount)
        }
    }

    /**
     * Any emitted result, true, false or null, plays the success animation.
     */
    private fun onTransactionSaved(result: Boolean?) {
        MewLog.d("TransactionSendBottomSheet", "onTransactionSaved $result")
        animateSuccess()

    }

    /**
     * Reports the failure and shows its message under the spinner. The animation state and
     * cancelability are left unchanged.
     */
    private fun onFailure(failure: Failure?) {
        failure?.let {
            SentryUtils.sendFailureToSentry(it, "Send error")
            binding?.transactionSendCancelText?.setVisibility(View.VISIBLE)
            binding?.transactionSendCancelText?.text = it.throwable?.getMessage()
        }
    }

    /**
     * Loops the 0–105 range while the broadcast is pending. The success range (106–120) and fail
     * range (121–134) follow it.
     */
    private fun animateProgress() = lottieHelper?.loop(0, 105)

    private fun animateSuccess() = lottieHelper?.single(106, 120)

    private fun animateFail() = lottieHelper?.single(121, 134)

    /**
     * Switches between the NFT view and the amount view, always shows the info container and hides
     * the error text.
     */
    private fun showNft(isEnable: Boolean) {
        binding?.transactionSendNftContainer?.visibility = if (isEnable) View.VISIBLE else View.GONE
        binding?.transactionSendAmount?.visibility = if (!isEnable) View.VISIBLE else View.GONE
        binding?.transactionSendInfoContainer?.visibility = View.VISIBLE
        binding?.transactionSendCancelText?.visibility = View.GONE
    }

    companion object {

        /**
         * Packs the signed bytes under "tx" and the info under "tx_info", the two keys this sheet
         * later reads without null checks.
         */
        fun newInstance(transaction: ByteArray, txInfo: SaveTransactionInfo): TransactionSendBottomSheet {
            return TransactionSendBottomSheet().also {
                val bundle = Bundle().apply {
                    putParcelable("tx_info", txInfo)
                    putByteArray("tx", transaction)
                }
                it.arguments = bundle
            }
        }
    }
}
