/*
 * Builds the cancel-transaction sheet on top of the speed-up base. newInstance picks the legacy or
 * EIP-1559 subclass from the pending transaction's fee fields. The close button dismisses the
 * sheet, and the attempt button logs an analytics event, builds the replacement through the
 * subclass, and hands it to the base signing flow. checkBalance gates the attempt button on the
 * fee. The saved record describes the cancel as a zero-value transfer from the account to itself.
 */
package com.ralrator.mewwalletui.feature.speedup.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.TransactionResponse
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.eip.eip155.Transaction
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.databinding.BottomSheetTransactionCancelBinding
import com.ralrator.mewwalletui.feature.account.data.TxnInfo
import com.ralrator.mewwalletui.feature.speedup.data.SaveTransactionInfo
import java.math.BigDecimal

abstract class BaseTxCancelBottomSheet : BaseSpeedUpDialog<BottomSheetTransactionCancelBinding>() {
    companion object {
        fun newInstance(
            txInfo: TxnInfo,
            balanceInfo: ExtBalanceInfo,
            txResponse: TransactionResponse
        ): BaseTxCancelBottomSheet =
            (if (txResponse.maxFeePerGas.isNullOrEmpty()) {
                TransactionCancelBottomSheet()
            } else {
                Eip1559TxCancelBottomSheet()
            }).apply {
                arguments = BaseSpeedUpDialog.getArguments(txInfo, balanceInfo, txResponse)
            }
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): BottomSheetTransactionCancelBinding =
        BottomSheetTransactionCancelBinding.inflate(getThemedInflater(inflater), container, attachToRoot)

    override val fragmentTag: String
        get() = TAG

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.transactionCancelClose?.setOnClickListener { closeOnClick(it) }
        binding?.transactionCancelAttempt?.clickWithDebounce { submitCancelAttempt() }
    }

    private fun closeOnClick(view: View) {
        dismiss()
    }

    private fun submitCancelAttempt() {
        // The analytics event is skipped when context is null. tx must be assigned before
        // signTransaction(), because the base reads it only after authentication.
        context?.let { viewModel.submitEvent(it, AnalyticsEvent.Id.CANCEL_TRANSACTION_ATTEMPT_CLICKED) }
        tx = createTransaction()
        signTransaction()
    }

    fun checkBalance(fee: BigDecimal) {
        // A fee equal to the balance is allowed. With a balance of 0.01 and a fee of 0.02, the
        // button is disabled and the low-balance sheet is shown; with a fee of 0.01 it stays
        // enabled.
        if (fee > balanceInfo.balance) {
            binding?.transactionCancelAttempt?.isEnabled = false
            showLowBalanceDialog()
        } else {
            binding?.transactionCancelAttempt?.isEnabled = true
        }
    }

    /**
     * Both addresses are the account's own. The nonce comes from the new transaction, and the coin
     * carries the chain's symbol, name and icon with zero amounts.
     */
    override fun createSaveTransactionInfo(transaction: Transaction) = SaveTransactionInfo(
        oldTxHash = txnInfo.hash,
        nonce = transaction.nonce,
        fromAddress = balanceInfo.address,
        toAddress = balanceInfo.address,
        coin = TxnInfo.Coin(
            BigDecimal.ZERO,
            Address.createDefault(),
            txnInfo.blockchain.symbol,
            txnInfo.blockchain.name,
            txnInfo.blockchain.icon,
            BigDecimal.ZERO,
            false
        ),
        nft = null,
        transaction = transaction
    )
}
