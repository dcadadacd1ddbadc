/*
 * Runs a chain of signed yearn transactions passed in a ShouldYearnSend argument inside a bottom
 * sheet that cannot be dismissed while it works. onViewCreated sends the first transaction. Each
 * (hash, index) pair from the view model either sends the next transaction or, at the last index,
 * saves that transaction. The saved result then saves a history record, and that result plays the
 * success animation. isTxSuccess links the send callback to the animation finish listener, so the
 * sheet closes itself only after a successful final send.
 */
package com.ralrator.mewwalletui.feature.earn.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.api.yearn.YearnType
import com.ralrator.mewwalletbl.extension.getMessage
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletbl.util.VibrateUtils
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.biLet
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.databinding.BottomSheetYearnSendBinding
import com.ralrator.mewwalletui.feature.earn.data.ShouldYearnSend
import com.ralrator.mewwalletui.feature.earn.viewmodel.YearnSendViewModel
import com.ralrator.mewwalletui.feature.main.util.LottieHelper

class YearnSendBottomSheet : BaseBindingBottomSheet<BottomSheetYearnSendBinding>() {

    /**
     * Throws if the DATA argument is absent, so the sheet must be built through newInstance.
     */
    private val data: ShouldYearnSend by lazy {
        arguments?.getParcelableSafely(DATA, ShouldYearnSend::class.java)!!
    }
    /**
     * Lazy caches the first result, so if this were read before the binding exists it would stay
     * null for the sheet's lifetime; it is first read in onViewCreated.
     */
    private val lottieHelper by lazy {
        binding?.yearnSendSpinner?.let { LottieHelper(it) }
    }
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set only when the last transaction's hash arrives; read by the animation finish listener.
     */
    private var isTxSuccess = false

    /**
     * Observers are attached on first access, which happens in onViewCreated before the first
     * send, so no result is missed.
     */
    val viewModel: YearnSendViewModel by lazy {
        ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[YearnSendViewModel::class.java].also {
            observe(it.sendRawTransactionData, ::onRawTransactionSent)
            observe(it.saveTransactionData, ::onTransactionSaved)
            observe(it.saveYearnHistoryData, ::onYearnHistorySaved)
            observe(it.failureData, ::onFailure)
        }
    }

    override fun getFragmentTag(): String {
        return YearnSendBottomSheet::class.java.simpleName
    }

    override fun getTheme(): Int {
        return R.style.RoundedBottomSheetDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Kept non-cancelable until the failure branch of onRawTransactionSent or
        // onYearnHistorySaved turns it back on.
        isCancelable = false
        // Fires at the end of each animation run but dismisses only after success, 500 ms after
        // the haptic effect, deferred through addOnResumeListener.
        lottieHelper?.finishListener = {
            if (isTxSuccess) {
                VibrateUtils.hapticEffect(context)
                handler.postDelayed({
                    addOnResumeListener {
                        dismiss()
                    }
                }, 500L)
            }
        }

        binding?.yearnSendAmount?.setData(data.icon, data.symbol, data.amount)
        when (data.type) {
            YearnType.WITHDRAWAL -> {
                binding?.yearnSendDeposit?.visibility = View.GONE
                binding?.yearnSendToAccount?.visibility = View.VISIBLE
                binding?.yearnSendToAccount?.setData(data.accountName, data.accountAddress)
                context?.let { viewModel.submitEvent(it, AnalyticsEvent.Id.YEARN_WITHDRAW_INITIATED_SHOWN) }
            }
            else -> context?.let { viewModel.submitEvent(it, AnalyticsEvent.Id.YEARN_DEPOSIT_INITIATED_SHOWN) }
        }

        animateProgress()
        // first() throws on an empty list; later transactions are sent from onRawTransactionSent
        // with their index.
        viewModel.sendRawTransaction(data.transactions.first().serialize())
    }

    private fun animateFail() {
        lottieHelper?.single(121, 134)
    }

    private fun animateSuccess() {
        lottieHelper?.single(106, 120)
    }

    private fun animateProgress() {
        lottieHelper?.loop(0, 105)
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): BottomSheetYearnSendBinding {
        return BottomSheetYearnSendBinding.inflate(getThemedInflater(inflater), container, attachToRoot)
    }

    companion object {
        const val DATA = "data"

        fun newInstance(shouldSend: ShouldYearnSend): YearnSendBottomSheet {
            return YearnSendBottomSheet().also {
                val args = Bundle()
                args.putParcelable(DATA, shouldSend)
                it.arguments = args
            }
        }
    }

    /**
     * Only reports the failure and shows its message; the animation and isCancelable are left as
     * they are.
     */
    private fun onFailure(error: Failure?) {
        if (error != null) {
            ApplicationUtils.sendFailureToSentry(activity, error, "Send error")
            binding?.yearnSendError?.visibility = View.VISIBLE
            binding?.yearnSendError?.text = error.throwable?.getMessage()
        }
    }

    // Transactions are sent one after another; the last sent one is saved
    private fun onRawTransactionSent(pair: Pair<String?, Int?>?) {
        // The failure branch runs when the pair is null or when biLet's block yields null.
        if (pair == null || pair.biLet { txHash, i ->
            MewLog.d(YearnSendBottomSheet::class.java.simpleName, "onRawTransactionSent $txHash")

            // With three transactions, lastIndex is 2, so index 0 sends index 1, index 1 sends
            // index 2, and index 2 saves.
            if (i == data.transactions.lastIndex) {
                isTxSuccess = true
                when (data.type) {
                    YearnType.WITHDRAWAL ->
                        context?.let { viewModel.submitEvent(it, AnalyticsEvent.Id.YEARN_WITHDRAW_INITIATED_SEND_SUCCESS) }
                    else ->
                        context?.let { viewModel.submitEvent(it, AnalyticsEvent.Id.YEARN_DEPOSIT_INITIATED_SEND_SUCCESS) }
                }
                val nonce = data.transactions[i].nonce
                viewModel.saveTransaction(nonce, txHash, data.accountAddress, data.transactions[i].to!!, data.contract, data.amount)
                // Gives the block a non-null value, so a completed final send is not taken for
                // failure.
                Unit
            } else {
                val newIndex = i + 1
                // If no transaction exists at newIndex, this yields null and the failure branch
                // below runs.
                data.transactions.getOrNull(newIndex)?.let {
                    viewModel.sendRawTransaction(it.serialize(), newIndex)
                }
            }
        } == null) {
            isCancelable = true
            animateFail()
        }
    }

    private fun onTransactionSaved(result: String?) {
        MewLog.d(YearnSendBottomSheet::class.java.simpleName, "onTransactionSaved $result")
        // A null result ends the chain here, so no history is saved.
        result?.let {
            viewModel.saveYearnHistory(it, data)
        }
    }

    private fun onYearnHistorySaved(result: Boolean?) {
        // Runs for any result, null or false included, posting the event and playing the success
        // animation that triggers dismissal.
        isCancelable = true
        MewLog.d(YearnSendBottomSheet::class.java.simpleName, "onYearnHistorySaved $result")
        appViewModel?.postValue(AppViewModel.Event.YEARN_DEPOSIT)
        animateSuccess()
    }
}
