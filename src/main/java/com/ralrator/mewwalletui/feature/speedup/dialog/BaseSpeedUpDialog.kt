/*
 * Provides the shared base for bottom sheets that replace a pending transaction. It reads the
 * original transaction, balance and response from fragment arguments, then drives signing. A
 * subclass must assign tx, usually from createTransaction(), before calling signTransaction().
 * Control then runs from SignHelper authentication to requestSignature on the UI thread, where the
 * transaction is signed with the account index. When the fragment next resumes, the send sheet
 * opens with the signed bytes and the subclass's SaveTransactionInfo.
 */
package com.ralrator.mewwalletui.feature.speedup.dialog

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.TransactionResponse
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletkit.core.extension.toHexString
import com.ralrator.mewwalletkit.eip.eip155.Transaction
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.core.util.SignHelper
import com.ralrator.mewwalletui.feature.account.data.TxnInfo
import com.ralrator.mewwalletui.feature.exchange.dialog.TooLowBottomSheet
import com.ralrator.mewwalletui.feature.send.viewmodel.FeeViewModel
import com.ralrator.mewwalletui.feature.speedup.data.SaveTransactionInfo

abstract class BaseSpeedUpDialog<T : ViewBinding> : BaseBindingBottomSheet<T>() {
    companion object {
        const val TAG = "BaseSpeedUpDialog"
        const val EXTRA_TX_INFO = "tx_info"
        const val EXTRA_BALANCE_INFO = "balance_info"
        const val EXTRA_TX = "transaction_response"

        /**
         * The keys here must match the ones the read functions use. Arguments must be set before
         * txnInfo, balanceInfo or transactionResponse is first touched, because each is read once
         * and then cached.
         */
        fun getArguments(
            txInfo: TxnInfo,
            balanceInfo: ExtBalanceInfo,
            txResponse: TransactionResponse
        ): Bundle {
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_TX_INFO, txInfo)
            bundle.putParcelable(EXTRA_BALANCE_INFO, balanceInfo)
            bundle.putParcelable(EXTRA_TX, txResponse)
            return bundle
        }
    }

    /**
     * If arguments is null or the lookup returns null, the !! in the read function throws
     * NullPointerException on first access.
     */
    val txnInfo: TxnInfo by lazy { readTxnInfo() }
    val balanceInfo: ExtBalanceInfo by lazy { readBalanceInfo() }
    val transactionResponse: TransactionResponse by lazy { readTransactionResponse() }
    // Transaction built by createTransaction(), signed after authentication
    var tx: Transaction? = null
    /**
     * This field is never assigned here, so a subclass must set it before submitting events or
     * fees; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: FeeViewModel

    val signHelper: SignHelper by lazy { createSignHelper() }
    override fun getTheme() = R.style.RoundedBottomSheetDialog

    abstract fun createTransaction(): Transaction
    abstract fun createSaveTransactionInfo(transaction: Transaction): SaveTransactionInfo

    /**
     * Signing only begins after authentication succeeds, and by then tx must be non-null or
     * signPendingTransaction throws.
     */
    fun signTransaction() {
        signHelper.authenticate { signPendingTransaction() }
    }

    private fun readTxnInfo() =
        arguments?.getParcelableSafely(EXTRA_TX_INFO, TxnInfo::class.java)!!

    private fun readBalanceInfo() =
        arguments?.getParcelableSafely(EXTRA_BALANCE_INFO, ExtBalanceInfo::class.java)!!

    private fun readTransactionResponse() =
        arguments?.getParcelableSafely(EXTRA_TX, TransactionResponse::class.java)!!

    private fun signTransaction(tx: Transaction) {
        // If activity is null, nothing runs and no error is raised.
        activity?.runOnUiThread { requestSignature(tx) }
    }

    private fun createSignHelper() = SignHelper(this)

    private fun signPendingTransaction() {
        // tx is read when the authentication callback fires, so the value assigned most recently
        // before that moment is the one signed.
        signTransaction(tx!!)
    }

    private fun requestSignature(tx: Transaction) {
        MewLog.d(TAG, "Transaction: $tx")
        signHelper.signTransaction(balanceInfo.index, tx) {
            handleSignedTransaction(tx, it)
        }
    }

    private fun handleSignedTransaction(tx: Transaction, signedTx: ByteArray?) {
        MewLog.d(TAG, "Transaction: $tx")
        MewLog.d(TAG, "Signed transaction: ${signedTx?.toHexString()}")
        // The send sheet opens through addOnResumeListener, so it appears when this fragment
        // resumes rather than straight from the signing callback.
        addOnResumeListener { showSendSheet(tx, signedTx) }
    }

    private fun showSendSheet(tx: Transaction, signedTx: ByteArray?) {
        // A null signature skips the result and the send sheet, and the dialog just dismisses.
        if (signedTx != null) {
            setResult(Bundle.EMPTY)
            // The send sheet goes on parentFragmentManager, so it stays shown after this dialog's
            // dismiss() below.
            TransactionSendBottomSheet.newInstance(signedTx, createSaveTransactionInfo(tx))
                .show(parentFragmentManager)
        }
        dismiss()
    }

    /**
     * The warning is a child of this dialog, and its button closes the whole speed-up sheet.
     */
    fun showLowBalanceDialog() {
        TooLowBottomSheet.newInstance()
            .apply { setButtonCallback { dismissDialog() } }
            .show(childFragmentManager)
    }

    private fun dismissDialog() {
        dismiss()
    }
}
