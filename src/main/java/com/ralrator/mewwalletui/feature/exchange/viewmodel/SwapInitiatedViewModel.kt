/*
 * Runs the steps after a swap is started: it loads a cached swap, broadcasts a signed raw
 * transaction, stores its hash or a failure status on the swap, and saves the sent transaction.
 * Each result goes out through its own LiveData field. A send with a positive swapId is linked to
 * that swap before being reported, while zero or negative ids are reported at once. On failure,
 * the failure is posted and the swap is marked FAIL. Each send therefore posts one Triple to
 * sendRawTransactionData, since both branches of updateSwapHash and updateSwapStatus post it.
 */
package com.ralrator.mewwalletui.feature.exchange.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.Contact
import com.ralrator.mewwalletbl.data.api.TransactionStatus
import com.ralrator.mewwalletbl.data.database.BalanceInfo
import com.ralrator.mewwalletbl.data.database.Swap
import com.ralrator.mewwalletkit.eip.eip155.Transaction
import com.ralrator.mewwalletui.core.extension.toTokenBalance
import com.ralrator.mewwalletui.feature.exchange.interactor.GetSwap
import com.ralrator.mewwalletui.feature.exchange.interactor.UpdateSwapStatus
import com.ralrator.mewwalletui.feature.exchange.interactor.UpdateSwapTxHashById
import com.ralrator.mewwalletui.feature.send.interactor.SaveTransaction
import com.ralrator.mewwalletui.feature.send.interactor.SendRawTransaction
import java.math.BigDecimal
import java.util.Date
import kotlin.math.abs

class SwapInitiatedViewModel(application: Application) : AnalyticsViewModel(application) {
    /**
     * The Triple holds the transaction hash (null after a failed send), the swap id and the
     * position (always 0 when posted by updateSwapStatus).
     */
    var sendRawTransactionData: MutableLiveData<Triple<String?, Long, Int>> = MutableLiveData()
    var saveTransactionData: MutableLiveData<String> = MutableLiveData()
    var getSwapData: MutableLiveData<Swap> = MutableLiveData()
    /**
     * Only send failures reach this field, and it is posted before the FAIL status is written.
     */
    var failureData: MutableLiveData<Failure> = MutableLiveData()

    private val sendRawTransaction = SendRawTransaction(viewModelScope)
    private val saveTransaction = SaveTransaction(viewModelScope)
    private val updateSwapHash = UpdateSwapTxHashById(viewModelScope)
    private val updateSwapStatus = UpdateSwapStatus(viewModelScope)
    private val getCachedSwap = GetSwap(viewModelScope)

    fun getSwap(hash: String) {
        getCachedSwap.execute(GetSwap.Params(hash)) {
            it.either(
                    {
                        MewLog.d("SwapInitiatedViewModel", "Cannot get swap, return null")
                        // Null is posted on failure, so observers must handle a missing swap even
                        // though the type says Swap.
                        getSwapData.postValue(null)
                    },
                    { swap ->
                        MewLog.d("SwapInitiatedViewModel", "Swap retrieved")
                        getSwapData.postValue(swap)
                    }
            )
        }
    }

    fun saveTransaction(
            blockchain: Blockchain,
            transaction: Transaction,
            txHash: String,
            balanceInfo: BalanceInfo,
            amount: BigDecimal
    ) {
        // The decimal amount is converted to the token's integer units using the balance's
        // decimals.
        val tokenAmount = amount.toTokenBalance(balanceInfo.decimals)
        // The transaction must have a recipient: both `!!` throw if the recipient or the created
        // contact is null.
        val contact = Contact.create(transaction.to!!.address)!!
        saveTransaction.execute(SaveTransaction.Params(transaction, txHash, tokenAmount, balanceInfo, contact, blockchain, true)) {
            // Only a successful save posts; a failed save posts nothing.
            if (it.rightOrNull != null) {
                saveTransactionData.postValue(txHash)
            }
        }
    }

    /**
     * The sign of swapId picks the path. With 7, a sent hash is stored on swap 7 and then posted.
     * With -7, it is posted directly, and on failure swap 7 is marked FAIL.
     */
    fun sendRawTransaction(blockchain: Blockchain, hash: ByteArray, swapId: Long, position: Int = 0) {
        sendRawTransaction.execute(SendRawTransaction.Params(hash, blockchain)) {
            it.either(
                    { failure ->
                        MewLog.d("SwapInitiatedViewModel", "Transaction send error")
                        failureData.postValue(failure)
                        // abs makes a negative id update the same swap as its positive value. The
                        // status path then posts that positive id, not the one passed in.
                        updateSwapStatus(
                                abs(swapId),
                                TransactionStatus.FAIL,
                                Date()
                        )
                    },
                    { txHash ->
                        MewLog.d("SwapInitiatedViewModel", "Transaction is sent")
                        if (swapId > 0) {
                            updateSwapHash(txHash, swapId, position)
                        } else {
                            sendRawTransactionData.postValue(Triple(txHash, swapId, position))
                        }
                    }
            )
        }
    }

    /**
     * The same triple is posted whether or not storing the hash worked, so the send is still
     * reported when the database update fails.
     */
    private fun updateSwapHash(txHash: String, swapId: Long, position: Int) {
        updateSwapHash.execute(UpdateSwapTxHashById.Params(swapId, txHash)) {
            it.either(
                    {
                        MewLog.d("SwapInitiatedViewModel", "Cannot update the swap txHash")
                        sendRawTransactionData.postValue(Triple(txHash, swapId, position))
                    },
                    {
                        MewLog.d("SwapInitiatedViewModel", "The swap txHash is updated")
                        sendRawTransactionData.postValue(Triple(txHash, swapId, position))
                    }
            )
        }
    }

    /**
     * This method is public and is also called after a failed send. Both outcomes post
     * Triple(null, swapId, 0), so observers treat a null hash as a finished status change.
     */
    fun updateSwapStatus(
            swapId: Long,
            status: TransactionStatus,
            timestamp: Date
    ) {
        updateSwapStatus.execute(UpdateSwapStatus.Params(swapId, status, timestamp)) {
            it.either(
                    {
                        MewLog.d("SwapInitiatedViewModel", "Cannot update the swap status")
                        sendRawTransactionData.postValue(Triple(null, swapId, 0))
                    },
                    {
                        MewLog.d("SwapInitiatedViewModel", "The swap status is updated")
                        sendRawTransactionData.postValue(Triple(null, swapId, 0))
                    }
            )
        }
    }

}
