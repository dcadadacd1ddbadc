/*
 * Runs the claim flow's transaction steps through three interactors built on viewModelScope:
 * broadcasting a raw transaction, saving it, and saving it locally. Outcomes reach observers
 * through LiveData via postValue, which may be called from any thread. Callers choose the order of
 * these steps, and a local save reports nothing back.
 */
package com.ralrator.mewwalletui.feature.energy.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.database.BalanceInfo
import com.ralrator.mewwalletkit.eip.eip155.Transaction
import com.ralrator.mewwalletui.feature.energy.ShouldClaim
import com.ralrator.mewwalletui.feature.main.interactor.SaveLocalTransaction
import com.ralrator.mewwalletui.feature.send.interactor.SaveTransaction
import com.ralrator.mewwalletui.feature.send.interactor.SendRawTransaction
import java.math.BigDecimal

open class EnergyClaimProcessViewModel(application: Application) :
    EnergyAnalyticsViewModel(application) {

    /**
     * Receives the transaction hash only after a successful save; a failed save posts nothing here
     * or to failureData.
     */
    var saveTransactionData: MutableLiveData<String> = MutableLiveData()
    var sendRawTransactionData: MutableLiveData<String> = MutableLiveData()
    var failureData: MutableLiveData<Failure> = MutableLiveData()

    private val saveLocalTransaction = SaveLocalTransaction(viewModelScope)
    private val saveTransaction = SaveTransaction(viewModelScope)
    private val sendRawTransaction = SendRawTransaction(viewModelScope)

    fun saveLocalTransaction(txHash: String, transaction: Transaction) {
        // The completion callback is empty, so neither success nor failure of the local save is
        // seen by observers.
        saveLocalTransaction.execute(SaveLocalTransaction.Params(txHash, transaction), {})
    }

    /**
     * The amount is fixed at zero and the recipient is the transaction's to address; the !! throws
     * if that address is null.
     */
    fun saveTransaction(txHash: String, data: ShouldClaim) {
        saveTransaction.execute(
            SaveTransaction.Params(
                data.transaction,
                txHash,
                BigDecimal.ZERO,
                BalanceInfo(data.balanceInfo),
                data.transaction.to!!,
                data.blockchain
            )
        ) {
            it.rightOrNull?.let {
                saveTransactionData.postValue(txHash)
            }
        }
    }

    /**
     * On failure the result is cleared to null and the failure is posted; on success the result is
     * posted and the failure is cleared. This leaves exactly one of the two non-null after each
     * call.
     */
    fun sendRawTransaction(hash: ByteArray) {
        sendRawTransaction.execute(SendRawTransaction.Params(hash)) {
            it.either({ failure ->
                sendRawTransactionData.postValue(null)
                failureData.postValue(failure)
            }, { result ->
                sendRawTransactionData.postValue(result)
                failureData.postValue(null)
            })
        }
    }

}
