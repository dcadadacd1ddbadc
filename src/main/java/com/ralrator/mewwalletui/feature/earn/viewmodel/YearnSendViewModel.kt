/*
 * Broadcasts a raw transaction and saves the resulting records, using interactors tied to
 * viewModelScope and reporting each outcome through LiveData fields that observers watch.
 * sendRawTransaction unpacks the Either result with either(). On failure it posts a null hash plus
 * the failure. On success it posts the hash and clears failureData. The caller's position is
 * echoed back in both cases. The save methods run independently of each other and of the send. The
 * class is open so it can be subclassed.
 */
package com.ralrator.mewwalletui.feature.earn.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.eip.eip155.Transaction
import com.ralrator.mewwalletui.feature.earn.data.ShouldYearnSend
import com.ralrator.mewwalletui.feature.earn.interactor.SaveYearnTransaction
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel
import com.ralrator.mewwalletui.feature.main.interactor.SaveLocalTransaction
import com.ralrator.mewwalletui.feature.send.interactor.SendRawTransaction
import com.ralrator.mewwalletui.feature.speedup.interactor.SaveSpeedUpTransaction
import android.app.Application
import java.math.BigDecimal
import java.math.BigInteger

open class YearnSendViewModel(application: Application) : AnalyticsViewModel(application) {
    /**
     * First holds the transaction hash, or null when sending failed. Second holds the position
     * given to sendRawTransaction, so an observer can match the result to the item that started
     * it.
     */
    var sendRawTransactionData: MutableLiveData<Pair<String?, Int>> = MutableLiveData()
    var failureData: MutableLiveData<Failure> = MutableLiveData()
    var saveTransactionData: MutableLiveData<String> = MutableLiveData()
    var saveYearnHistoryData: MutableLiveData<Boolean> = MutableLiveData()

    private val sendRawTransaction = SendRawTransaction(viewModelScope)
    private val saveLocalTransaction = SaveLocalTransaction(viewModelScope)
    private val saveSpeedUpTransaction = SaveSpeedUpTransaction(viewModelScope)
    private val saveYearnTransaction = SaveYearnTransaction(viewModelScope)

    /**
     * Failure path: the hash slot is null but the position is kept, and the failure itself goes to
     * failureData.
     */
    private fun onSendRawTransactionFailure(failure: Failure, position: Int) {
        sendRawTransactionData.postValue(Pair(null, position))
        failureData.postValue(failure)
    }

    private fun onSendRawTransactionHash(txHash: String, position: Int) {
        sendRawTransactionData.postValue(Pair(txHash, position))
        // Clearing failureData with null keeps an observer of it from still holding the failure of
        // an earlier send.
        failureData.postValue(null)
    }

    private fun onSaveLocalTransactionResult(result: Either<*, *>) {
    }

    /**
     * Posts the txId captured when saveTransaction was called rather than anything read from
     * result, so observers get it whether the save succeeded or failed.
     */
    private fun onSaveTransactionResult(txId: String, result: Either<*, *>) {
        saveTransactionData.postValue(txId)
    }

    private fun onSaveYearnHistoryResult(result: Either<*, *>) {
        saveYearnHistoryData.postValue(true)
    }

    fun saveLocalTransaction(txHash: String, transaction: Transaction) {
        saveLocalTransaction.execute(SaveLocalTransaction.Params(txHash, transaction), ::onSaveLocalTransactionResult)
    }

    fun saveTransaction(
        nonce: BigInteger,
        txHash: String,
        fromAddress: Address,
        toAddress: Address,
        contract: Address,
        amount: BigDecimal
    ) {
        // The lambda captures txHash because the callback receives only the Either result.
        saveSpeedUpTransaction.execute(
            SaveSpeedUpTransaction.Params(
                nonce,
                txHash,
                fromAddress,
                toAddress,
                contract,
                amount
            )
        ) { onSaveTransactionResult(txHash, it) }
    }

    fun saveYearnHistory(txHash: String, shouldSend: ShouldYearnSend) {
        saveYearnTransaction.execute(SaveYearnTransaction.Params(txHash, shouldSend), ::onSaveYearnHistoryResult)
    }

    /**
     * position is only echoed back: sendRawTransaction(bytes, 2) posts Pair(hash, 2) on success or
     * Pair(null, 2) on failure.
     */
    fun sendRawTransaction(hash: ByteArray?, position: Int = 0) {
        sendRawTransaction.execute(SendRawTransaction.Params(hash)) {
            it.either(
                { failure -> onSendRawTransactionFailure(failure, position) },
                { txHash -> onSendRawTransactionHash(txHash, position) })
        }
    }
}
