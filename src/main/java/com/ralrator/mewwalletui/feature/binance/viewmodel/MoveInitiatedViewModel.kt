/*
 * Sends a signed raw transaction for a move between chains and records it afterwards.
 * sendRawTransaction posts the returned hash, or null on failure, to sendRawTransactionData. The
 * other public methods each take a txHash, so they depend on a hash obtained first. Only the send
 * and the bridge-hash save report back through LiveData; the two transaction saves pass empty
 * callbacks and report nothing.
 */
package com.ralrator.mewwalletui.feature.binance.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.Contact
import com.ralrator.mewwalletbl.data.database.BalanceInfo
import com.ralrator.mewwalletkit.eip.eip155.Transaction
import com.ralrator.mewwalletui.feature.binance.interactor.SaveBinanceTransferTxHash
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel
import com.ralrator.mewwalletui.feature.main.interactor.SaveLocalTransaction
import com.ralrator.mewwalletui.feature.send.interactor.SaveTransaction
import com.ralrator.mewwalletui.feature.send.interactor.SendRawTransaction
import java.math.BigInteger

class MoveInitiatedViewModel(application: Application) : AnalyticsViewModel(application) {

    companion object {
        private const val TAG = "MoveInitiatedViewModel"
    }

    /**
     * Holds the hash returned after a send, or null when sending failed.
     */
    var sendRawTransactionData = MutableLiveData<String?>()
    var saveTransactionHashData = MutableLiveData<Boolean?>()

    private val sendRawTransaction = SendRawTransaction(viewModelScope)
    private val saveLocalTransaction = SaveLocalTransaction(viewModelScope)
    private val saveTransaction = SaveTransaction(viewModelScope)
    private val saveTransactionHash = SaveBinanceTransferTxHash(viewModelScope)

    /**
     * The result callback is empty, so neither success nor failure of the local save reaches
     * observers.
     */
    fun saveLocalTransaction(txHash: String, transaction: Transaction) {
        saveLocalTransaction.execute(SaveLocalTransaction.Params(txHash, transaction)) { }
    }

    fun saveTransaction(transaction: Transaction, txHash: String, balanceInfo: BalanceInfo,
                        amount: BigInteger, blockchain: Blockchain) {
        // Both !! assertions throw if the transaction has no recipient or if Contact.create
        // returns null for its address. The throw happens here, before the save is scheduled.
        saveTransaction.execute(SaveTransaction.Params(transaction, txHash,
                amount, balanceInfo, Contact.create(transaction.to!!.address)!!, blockchain)) { }
    }

    /**
     * The callback ignores the interactor result and always posts true, so saveTransactionHashData
     * reads true whatever the outcome of the save.
     */
    fun saveTxHashToCachedBridge(id: String, txHash: String) = saveTransactionHash
            .execute(SaveBinanceTransferTxHash.Params(id, txHash)) { onSaveTxHashResult() }

    /**
     * Exactly one of the two handlers below then posts to sendRawTransactionData: a hash string on
     * success, or null on failure.
     */
    fun sendRawTransaction(hash: ByteArray, blockchain: Blockchain) {
        sendRawTransaction.execute(SendRawTransaction.Params(hash, blockchain), ::onSendRawTransactionResult)
    }

    private fun onSendRawTransactionResult(it: Either<Failure, String>) =
            it.either(::onSendRawTransactionFailure, ::onRawTransactionSent)

    /**
     * The Failure detail is neither logged nor forwarded; observers only see null.
     */
    private fun onSendRawTransactionFailure(f: Failure) {
        MewLog.d(TAG, "Transaction send error")
        sendRawTransactionData.postValue(null)
    }

    private fun onRawTransactionSent(txHash: String) {
        sendRawTransactionData.postValue(txHash)
    }
    private fun onSaveTxHashResult() = saveTransactionHashData.postValue(true)
}
