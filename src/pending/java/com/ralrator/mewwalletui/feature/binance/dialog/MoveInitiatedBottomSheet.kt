/*
 * Shows a non-cancelable bottom sheet that broadcasts a move's signed transaction as soon as it
 * opens, records the resulting hash and reports the outcome. The ShouldMove argument drives the
 * whole flow. onViewCreated fills the from and to token rows and sends the raw transaction through
 * the view model. The sent-hash callback stores the hash and saves the transaction. The saved
 * callback then re-enables closing, logs an analytics event and dismisses the sheet after a delay.
 */
package com.ralrator.mewwalletui.feature.binance.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.binance.BinanceStatus
import com.ralrator.mewwalletbl.data.api.binance.MoveStatus
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.toBundle
import com.ralrator.mewwalletui.core.extension.toTokenBalance
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.databinding.BottomSheetMoveInitiatedBinding
import com.ralrator.mewwalletui.feature.binance.data.ShouldMove
import com.ralrator.mewwalletui.feature.binance.viewmodel.MoveInitiatedViewModel

class MoveInitiatedBottomSheet : BaseBindingBottomSheet<BottomSheetMoveInitiatedBinding>() {
    /**
     * Bound to the main looper, so the delayed result and dismiss run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The first access to this lazy value also registers both observers. Whichever call in
     * onViewCreated reaches it first therefore wires up the callbacks before sendRawTransaction
     * runs.
     */
    private val viewModel by lazy {
        val model = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
            .get(MoveInitiatedViewModel::class.java)
        observe(model.sendRawTransactionData, ::onRawTransactionSent)
        observe(model.saveTransactionHashData, ::onTransactionHashSaved)
        model
    }
    /**
     * Reads the value that newInstance stored under KEY_MOVE. The !! throws if the sheet was
     * created without that argument.
     */
    private val shouldMove by lazy {
        arguments?.getParcelableSafely(KEY_MOVE, ShouldMove::class.java)!!
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): BottomSheetMoveInitiatedBinding {
        return BottomSheetMoveInitiatedBinding.inflate(getThemedInflater(inflater), container, attachToRoot)
    }

    override val fragmentTag: String
        get() = "MoveInitiatedBottomSheet"

    override fun getTheme(): Int = R.style.RoundedBottomSheetDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stops the user from dismissing the sheet while the transaction is in flight.
        // onTransactionHashSaved turns cancelling back on.
        isCancelable = false
        context?.let { context ->
            viewModel.submitEvent(
                context,
                AnalyticsEvent(
                    AnalyticsEvent.Id.BINANCE_INITIATED_SHOWN,
                    Blockchain.getBlockchain(shouldMove.moveData.fromNetwork),
                ),
            )
        }
        val shouldMove = shouldMove
        binding?.initiatedMoveDescription?.text =
            getString(R.string.binance_move_initiated_text, shouldMove.balanceInfo.symbol, Blockchain.getBlockchain(shouldMove.moveData.toNetwork))
        binding?.initiatedMoveFromToken?.setSmallIcon(shouldMove.moveData.fromNetwork)
        binding?.initiatedMoveFromToken?.setData(
            shouldMove.balanceInfo.logo,
            shouldMove.balanceInfo.symbol,
            shouldMove.moveData.amount,
        )
        binding?.initiatedMoveToToken?.setSmallIcon(shouldMove.moveData.toNetwork)
        binding?.initiatedMoveToToken?.setData(
            shouldMove.balanceInfo.logo,
            shouldMove.balanceInfo.symbol,
            shouldMove.moveData.swapAmount,
        )
        // The destination row also shows the exchange gas amount in BSC's native token.
        binding?.initiatedMoveToToken?.setSecondAmount(Blockchain.BSC.token, shouldMove.moveData.exchangeGasAmount)
        // A manual exit that always returns the move data bundle. The button is made visible in
        // onTransactionHashSaved.
        binding?.initiatedMoveButton?.clickWithDebounce {
            setResult(this.shouldMove.moveData.toBundle())
            dismiss()
        }
        val signed = this.shouldMove.signed
        // With no signed transaction, nothing is sent and the sheet closes at once.
        if (signed != null) {
            viewModel.sendRawTransaction(
                signed,
                Blockchain.getBlockchain(this.shouldMove.moveData.fromNetwork),
            )
            return
        }
        dismiss()
    }

    private fun onRawTransactionSent(txHash: String?) {
        // A null hash means the send failed. The FAILED status set here is what
        // onTransactionHashSaved later checks to choose the failure path.
        if (txHash == null) {
            shouldMove.moveData.status = MoveStatus.FAILED
            return
        }
        // Writing the hash onto moveData means the bundle returned on success carries it. The hash
        // is also cached against the move id, and the transaction is saved with the amount
        // converted to a token balance.
        shouldMove.moveData.depositHash = txHash
        viewModel.saveTxHashToCachedBridge(shouldMove.moveData.id, txHash)
        viewModel.saveTransaction(
            shouldMove.transaction,
            txHash,
            shouldMove.balanceInfo,
            shouldMove.moveData.amount.toTokenBalance(),
            Blockchain.getBlockchain(shouldMove.moveData.fromNetwork),
        )
    }

    private fun onTransactionHashSaved(result: Boolean?) {
        isCancelable = true
        binding?.initiatedMoveButton?.visibility = View.VISIBLE
        // A failed move yields null, so no result is set. Any other status yields moveData, which
        // becomes the returned bundle.
        val status: BinanceStatus? = if (shouldMove.moveData.status == MoveStatus.FAILED) {
            context?.let { context ->
                viewModel.submitEvent(
                    context,
                    AnalyticsEvent(
                        AnalyticsEvent.Id.BINANCE_INITIATED_SEND_TRANSACTION_FAIL,
                        Blockchain.getBlockchain(shouldMove.moveData.fromNetwork),
                    ),
                )
            }
            Toast.makeText(requireContext(), R.string.swap_history_status_failed, Toast.LENGTH_SHORT).show()
            null
        } else {
            context?.let { context ->
                viewModel.submitEvent(
                    context,
                    AnalyticsEvent(
                        AnalyticsEvent.Id.BINANCE_INITIATED_SEND_TRANSACTION_SUCCESS,
                        Blockchain.getBlockchain(shouldMove.moveData.fromNetwork),
                    ),
                )
            }
            shouldMove.moveData
        }
        // Waits 2.5 seconds before closing, so the toast or final state stays visible. It then
        // sets the result only when status is non-null.
        handler.postDelayed({
            // A failed move closes the sheet without a result
            status?.let { setResult(it.toBundle()) }
            dismiss()
        }, 2500L)
        // The saved flag is only logged. Success or failure comes from moveData.status, not from
        // result.
        MewLog.d("MoveInitiatedBottomSheet", "onMoveDataSaved $result")
    }

    companion object {
        private const val KEY_MOVE = "move"

        /**
         * Packs ShouldMove into the arguments, which the shouldMove property requires.
         */
        fun newInstance(shouldMove: ShouldMove): MoveInitiatedBottomSheet {
            val sheet = MoveInitiatedBottomSheet()
            val bundle = Bundle()
            bundle.putParcelable(KEY_MOVE, shouldMove)
            sheet.arguments = bundle
            return sheet
        }
    }
}
