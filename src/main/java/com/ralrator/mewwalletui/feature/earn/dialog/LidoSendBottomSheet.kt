/*
 * Shows a non-cancelable sheet that broadcasts a list of signed transactions one at a time, then
 * records the last one and a Lido history entry while a Lottie spinner plays progress, success or
 * failure frames. onViewCreated sends the first transaction; each onRawTransactionSent result
 * either sends the next index or, at the last index, calls saveTransaction, whose result leads to
 * saveLidoHistory and then onLidoHistorySaved. isTxSuccess, set only at the last index, lets the
 * animation's finish listener dismiss the sheet.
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
import com.ralrator.mewwalletbl.extension.getMessage
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletbl.util.VibrateUtils
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.biLet
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.databinding.BottomSheetLidoSendBinding
import com.ralrator.mewwalletui.feature.earn.data.ShouldLidoSend
import com.ralrator.mewwalletui.feature.earn.viewmodel.LidoSendViewModel
import com.ralrator.mewwalletui.feature.main.util.LottieHelper

class LidoSendBottomSheet : BaseBindingBottomSheet<BottomSheetLidoSendBinding>() {

    private var isTxSuccess = false

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Throws if the arguments lack a "data" entry, so the sheet must be built through newInstance.
     */
    private val data by lazy {
        arguments?.getParcelableSafely("data", ShouldLidoSend::class.java)!!
    }

    /**
     * The observers are attached on first access, which happens in onViewCreated before the first
     * send, so no result is missed.
     */
    val viewModel by lazy {
        ViewModelProvider(
            viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras
        ).get(LidoSendViewModel::class.java)
            .also {
                observe(it.sendRawTransactionData, ::onRawTransactionSent)
                observe(it.saveTransactionData, ::onTransactionSaved)
                observe(it.saveLidoHistoryData, ::onLidoHistorySaved)
                observe(it.failureData, ::onFailure)
            }
    }

    /**
     * A null binding at first access would be cached as null for good; onViewCreated reads it
     * while the binding exists.
     */
    private val lottieHelper by lazy {
        binding?.lidoSendSpinner?.let(::LottieHelper)
    }

    override val fragmentTag = "LidoSendBottomSheet"

    override fun getTheme() = R.style.RoundedBottomSheetDialog

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        BottomSheetLidoSendBinding.inflate(inflater, container, attachToRoot)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        isCancelable = false

        // After a failed send isTxSuccess stays false, so the finish listener does nothing and the
        // sheet stays open but cancelable.
        lottieHelper?.finishListener = {
            if (isTxSuccess) {
                VibrateUtils.hapticEffect(context)

                // Dismiss only once the sheet is resumed again
                handler.postDelayed({ addOnResumeListener { dismiss() } }, 500L)
            }
        }
        binding?.lidoSendAmount?.setData(data.icon, data.symbol, data.amount)
        binding?.lidoSendDepositIcon?.setImageResource(R.drawable.ic_steth)
        binding?.lidoSendDepositToken?.setText(R.string.lido_info_token_name)

        context?.let { viewModel.submitEvent(it, AnalyticsEvent.Id.LIDO_SEND_INITIATED_SHOWN) }
        animateProgress()
        // The first send passes no index, while later sends in onRawTransactionSent pass the next
        // index explicitly.
        viewModel.sendRawTransaction(data.transactions.first().serialize())
    }

    private fun onRawTransactionSent(pair: Pair<String?, Int>?) {
        // The run block handles a null pair, or any case where biLet yields null.
        pair?.biLet { txHash: String, txIndex: Int ->
            MewLog.d("LidoSendBottomSheet", "onRawTransactionSent $txHash")
            // With three transactions, lastIndex is 2: results for indexes 0 and 1 send indexes 1
            // and 2, and the result for 2 saves the transaction.
            if (txIndex == data.transactions.lastIndex) {
                isTxSuccess = true
                context?.let { viewModel.submitEvent(it, AnalyticsEvent.Id.LIDO_SEND_INITIATED_SUCCESS) }

                val tx = data.transactions[txIndex]
                // Only the last transaction is saved, with its nonce and the hash just returned.
                viewModel.saveTransaction(
                    tx.nonce,
                    txHash,
                    data.accountAddress,
                    tx.to!!,
                    Address.createDefault(),
                    data.amount
                )
            } else {
                data.transactions.getOrNull(txIndex + 1)
                    ?.let { viewModel.sendRawTransaction(it.serialize(), txIndex + 1) }
            }
        } ?: run {
            context?.let { viewModel.submitEvent(it, AnalyticsEvent.Id.LIDO_SEND_INITIATED_FAIL) }
            // Makes the sheet closable after a failure, since no later step would do so.
            isCancelable = true
            animateFail()
        }
    }

    private fun onTransactionSaved(txHash: String?) {
        MewLog.d("LidoSendBottomSheet", "onTransactionSaved $txHash")
        txHash?.let { viewModel.saveLidoHistory(it) }
    }

    private fun onLidoHistorySaved(result: Boolean?) {
        // Cancelability is restored whatever the result value is.
        isCancelable = true

        MewLog.d("LidoSendBottomSheet", "onLidoHistorySaved $result")
        appViewModel?.postValue(AppViewModel.Event.LIDO_STAKED, Any())
        animateSuccess()
    }

    private fun onFailure(error: Failure?) {
        // Only shows the error text; the cancelable flag and the spinner animation are left
        // unchanged.
        error?.let {
            ApplicationUtils.sendFailureToSentry(activity, it, "Send error")
            binding?.lidoSendError?.visibility = View.VISIBLE
            binding?.lidoSendError?.text = it.throwable?.getMessage()
        }
    }

    /**
     * The frame ranges do not overlap: 0 to 105 loop while sending, 106 to 120 play success, and
     * 121 to 134 play failure.
     */
    private fun animateProgress() = lottieHelper?.loop(0, 105)

    private fun animateSuccess() = lottieHelper?.single(106, 120)

    private fun animateFail() = lottieHelper?.single(121, 134)

    companion object {

        fun newInstance(shouldSend: ShouldLidoSend) = LidoSendBottomSheet().apply {
            // Stores the data under the same key that the data property reads.
            arguments = Bundle().apply { putParcelable("data", shouldSend) }
        }
    }
}
