/*
 * Backs a speed-up screen for a pending transaction by loading the transaction, its receipt and
 * status, the gas price, speed estimates and the cached primary balance, and by saving, re-hashing
 * or deleting local records once a replacement is sent. Each public method hands Params to an
 * interactor. In its callback it unwraps the result with either(failure, success) and posts the
 * outcome to one of the LiveData fields, usually null on failure. Lookups by hash try the node
 * first and fall back to the local store. Solana lookups build raw JSON-RPC parameter lists.
 */
package com.ralrator.mewwalletui.feature.speedup.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import android.app.Application
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.SolSignatureStatus
import com.ralrator.mewwalletbl.data.SolTransactionResponse
import com.ralrator.mewwalletbl.data.TransactionReceiptResponse
import com.ralrator.mewwalletbl.data.TransactionResponse
import com.ralrator.mewwalletbl.data.api.EstimateTransactionSpeed
import com.ralrator.mewwalletbl.data.api.TransactionStatus
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.core.extension.hexToBigInteger
import com.ralrator.mewwalletui.core.data.SolParamsConfig
import com.ralrator.mewwalletui.feature.account.data.TxnInfo
import com.ralrator.mewwalletui.feature.main.interactor.LoadEstimatedTransactionSpeed
import com.ralrator.mewwalletui.feature.main.interactor.LoadNodeTransactionByHash
import com.ralrator.mewwalletui.feature.main.interactor.LoadNodeTransactionReceipt
import com.ralrator.mewwalletui.feature.main.interactor.LoadTransaction
import com.ralrator.mewwalletui.feature.main.interactor.SaveLocalTransaction
import com.ralrator.mewwalletui.feature.main.interactor.SolGetSignatureStatuses
import com.ralrator.mewwalletui.feature.main.interactor.SolGetTransaction
import com.ralrator.mewwalletui.feature.main.interactor.UpdateTransactionStatus
import com.ralrator.mewwalletui.feature.send.interactor.GetCachedAssetBalances
import com.ralrator.mewwalletui.feature.send.interactor.LoadGasPrice
import com.ralrator.mewwalletui.feature.send.interactor.SaveNftTransaction
import com.ralrator.mewwalletui.feature.send.viewmodel.VerifyTransactionViewModel
import com.ralrator.mewwalletui.feature.speedup.interactor.DeleteTransaction
import com.ralrator.mewwalletui.feature.speedup.interactor.GetLocalTransaction
import com.ralrator.mewwalletui.feature.speedup.interactor.SaveSpeedUpTransaction
import com.ralrator.mewwalletui.feature.speedup.interactor.UpdateSwapAndLidoTxHash
import java.math.BigDecimal
import java.math.BigInteger

class SpeedUpViewModel(application: Application) : VerifyTransactionViewModel(application) {

    companion object {
        private const val TAG = "SpeedUpViewModel"
    }

    /**
     * The screen observes these fields. Interactor callbacks write them with postValue, which
     * works from any thread, and each field keeps only its latest value. Null means the lookup
     * failed or found nothing.
     */
    var getTransactionData = MutableLiveData<TransactionResponse?>()
    var getGasPriceData = MutableLiveData<BigInteger?>()
    var getEstimatedData = MutableLiveData<List<EstimateTransactionSpeed>?>()
    /**
     * Holds only the status of a loaded transaction, not the transaction itself; see
     * loadTransaction.
     */
    var getTransactionStateData = MutableLiveData<TransactionStatus?>()
    var getTransactionReceiptData = MutableLiveData<TransactionReceiptResponse?>()
    var getPrimaryBalanceData = MutableLiveData<ExtBalanceInfo?>()
    var solGetTransactionData = MutableLiveData<SolTransactionResponse?>()
    var solSignatureStatusData = MutableLiveData<SolSignatureStatus?>()

    /**
     * Each operation has its own interactor, given viewModelScope to run in. Some properties share
     * a name with a public method; inside those methods, name.execute resolves to the property,
     * not the function.
     */
    private val getTransactionByHash = LoadNodeTransactionByHash(viewModelScope)
    private val getTransactionReceipt = LoadNodeTransactionReceipt(viewModelScope)
    private val loadTransaction = LoadTransaction(viewModelScope)
    private val getLocalTransaction = GetLocalTransaction(viewModelScope)
    private val deleteTransaction = DeleteTransaction(viewModelScope)
    private val saveSpeedUpTransaction = SaveSpeedUpTransaction(viewModelScope)
    private val saveNftTransaction = SaveNftTransaction(viewModelScope)
    private val saveLocalTransaction = SaveLocalTransaction(viewModelScope)
    private val updateTransactionStatus = UpdateTransactionStatus(viewModelScope)
    private val loadGasPrice = LoadGasPrice(viewModelScope)
    private val loadEstimatedTransactionSpeed = LoadEstimatedTransactionSpeed(viewModelScope)
    private val updateSwapHash = UpdateSwapAndLidoTxHash(viewModelScope)
    private val getPrimaryBalance = GetCachedAssetBalances(viewModelScope)
    private val solGetTransaction = SolGetTransaction(viewModelScope)
    private val solGetSignatureStatuses = SolGetSignatureStatuses(viewModelScope)

    /**
     * Posts to getTransactionData: the node's copy when the node answers, otherwise the local
     * copy. The screen sees null only when both lookups fail.
     */
    fun getTransactionByHash(
        txHash: String
    ) {
        getTransactionByHash.execute(LoadNodeTransactionByHash.Params(txHash)) { response ->
            response.either(
                {
                    MewLog.d(TAG, "Cannot get transaction")
                    MewLog.d(TAG, "Use local transaction")
                    // Fall back to the locally stored transaction
                    getLocalTransactionByHash(txHash)
                },
                {
                    MewLog.d(TAG, "Transaction hash: ${it.hash}")
                    MewLog.d(TAG, "Use transaction from node")
                    getTransactionData.postValue(it)
                }
            )
        }
    }

    /**
     * Shared fallback for both the EVM lookup and the Solana lookup. It always writes to
     * getTransactionData, never to solGetTransactionData.
     */
    private fun getLocalTransactionByHash(txHash: String) {
        getLocalTransaction.execute(GetLocalTransaction.Params(txHash)) { response ->
            response.either(
                {
                    MewLog.d(TAG, "Cannot get local transaction")
                    getTransactionData.postValue(null)
                },
                {
                    MewLog.d(TAG, "Local transaction: ${it.hash}")
                    getTransactionData.postValue(it)
                }
            )
        }
    }

    /**
     * Besides posting the receipt, this records the outcome locally. The receipt status is hex, so
     * "0x1" parses to ONE and marks the transaction SUCCESS, and "0x0" parses to ZERO and marks it
     * FAIL.
     */
    fun getTransactionReceipt(
        txHash: String
    ) {
        getTransactionReceipt.execute(LoadNodeTransactionReceipt.Params(txHash)) { response ->
            when (response.rightOrNull?.status?.hexToBigInteger()) {
                BigInteger.ONE -> {
                    updateTransactionStatus(txHash, TransactionStatus.SUCCESS)
                }
                BigInteger.ZERO -> {
                    updateTransactionStatus(txHash, TransactionStatus.FAIL)
                }
                else -> {
                }
            }
            // The receipt, or null on failure, is posted after the status update has been started.
            // That update runs through its own interactor and is not awaited here.
            response.either(
                {
                    MewLog.d(TAG, "Cannot get transaction receipt")
                    getTransactionReceiptData.postValue(null)
                },
                {
                    MewLog.d(TAG, "Transaction receipt: ${it.transactionHash}")
                    getTransactionReceiptData.postValue(it)
                }
            )
        }
    }

    /**
     * Passes the hex gas prices as given and posts the list of speed estimates, or null on
     * failure.
     */
    fun loadEstimatedTransactionSpeed(hexPrice: List<String>) {
        loadEstimatedTransactionSpeed.execute(LoadEstimatedTransactionSpeed.Params(hexPrice)) { response ->
            response.either(
                {
                    getEstimatedData.postValue(null)
                },
                {
                    getEstimatedData.postValue(it)
                }
            )
        }
    }

    /**
     * Posts the current gas price as a BigInteger, or null when it cannot be loaded.
     */
    fun loadGasPrice() {
        loadGasPrice.execute(LoadGasPrice.Params()) { response ->
            response.either(
                {
                    getGasPriceData.postValue(null)
                },
                {
                    getGasPriceData.postValue(it)
                }
            )
        }
    }

    /**
     * Only the status of the loaded transaction is posted; a failed load posts null.
     */
    fun loadTransaction(hash: String) {
        loadTransaction.execute(LoadTransaction.Params(hash)) { response ->
            response.either(
                {
                    MewLog.d(TAG, "Cannot load transaction, return null")
                    getTransactionStateData.postValue(null)
                },
                {
                    MewLog.d(TAG, "Transaction loaded")
                    getTransactionStateData.postValue(it.status)
                }
            )
        }
    }

    /**
     * The empty callback drops the result, so a failed update is neither logged nor reported back
     * to the screen.
     */
    private fun updateTransactionStatus(
        txHash: String,
        status: TransactionStatus
    ) {
        updateTransactionStatus.execute(UpdateTransactionStatus.Params(txHash, status)) {
        }
    }

    /**
     * Passes Address.createDefault() as the third parameter after the account. Posts the first
     * entry of the returned balances, or null when the list is empty or the load fails.
     */
    fun getPrimaryBalance(
        blockchain: Blockchain,
        accountAddress: Address
    ) {
        getPrimaryBalance.execute(GetCachedAssetBalances.Params(blockchain, accountAddress, Address.createDefault()))
        { response ->
            response.either(
                {
                    getPrimaryBalanceData.postValue(null)
                },
                {
                    getPrimaryBalanceData.postValue(it.firstOrNull())
                }
            )
        }
    }

    /**
     * Stores the EIP-155 transaction under its hash so that getLocalTransactionByHash can find it
     * later. The result is ignored.
     */
    fun saveLocalTransaction(txHash: String, transaction: com.ralrator.mewwalletkit.eip.eip155.Transaction) {
        saveLocalTransaction.execute(SaveLocalTransaction.Params(txHash, transaction)) {
        }
    }

    /**
     * Records the replacement transaction with its nonce and transfer details. It then posts true
     * to saveTransactionData whenever the callback runs, because the response is not inspected.
     */
    fun saveTransaction(
        nonce: BigInteger,
        txHash: String,
        fromAddress: Address,
        toAddress: Address,
        contract: Address,
        amount: BigDecimal
    ) {
        saveSpeedUpTransaction.execute(
            SaveSpeedUpTransaction.Params(
                nonce,
                txHash,
                fromAddress,
                toAddress,
                contract,
                amount
            )
        ) {
            saveTransactionData.postValue(true)
        }
    }

    /**
     * Works like saveTransaction for an NFT transfer, with the NFT details in place of contract
     * and amount. It posts true to saveTransactionData in the same way.
     */
    fun saveNftTransaction(
        nonce: BigInteger,
        txHash: String,
        fromAddress: Address,
        toAddress: Address,
        nftInfo: TxnInfo.Nft
    ) {
        saveNftTransaction.execute(
            SaveNftTransaction.Params(
                nonce,
                txHash,
                fromAddress,
                toAddress,
                nftInfo
            )
        ) {
            saveTransactionData.postValue(true)
        }
    }

    /**
     * Moves stored swap and Lido records from the replaced hash to the new one. The result is
     * ignored.
     */
    fun updateSwapAndLidoHash(oldTxHash: String, newTxHash: String) {
        updateSwapHash.execute(UpdateSwapAndLidoTxHash.Params(oldTxHash, newTxHash)) {
        }
    }

    /**
     * Removes the stored record for the given hash. The result is ignored, so a failed delete goes
     * unnoticed.
     */
    fun deleteTransaction(txHash: String) {
        deleteTransaction.execute(DeleteTransaction.Params(txHash)) {
        }
    }

    /**
     * Solana getTransaction takes the signature followed by a config object, so the params are
     * [txHash, config]; minContextSlot = 0 sets no lower slot bound. On failure the local record
     * is used, and it arrives in getTransactionData, so the screen must observe both fields.
     */
    fun sol_getTransaction(txHash: String) {
        val config = SolParamsConfig(minContextSlot = 0)
        val param = listOf(txHash, config)
        solGetTransaction.execute(SolGetTransaction.Params(param)) { response ->
            response.either(
                {
                    MewLog.d(TAG, "Cannot get solana transaction")
                    MewLog.d(TAG, "Use local solana transaction")
                    getLocalTransactionByHash(txHash)
                },
                {
                    MewLog.d(TAG, "Use solana transaction from node")
                    solGetTransactionData.postValue(it)
                }
            )
        }
    }

    /**
     * Solana getSignatureStatuses takes a list of signatures followed by a config. The single hash
     * is therefore wrapped in its own list, giving [[txHash], config]. searchTransactionHistory =
     * true asks the node to look past its recent status cache, so older signatures still resolve.
     */
    fun sol_getSignatureStatuses(txHash: String) {
        val signatureList = listOf(txHash)
        val config = SolParamsConfig(searchTransactionHistory = true)
        val transactionSignatures = listOf(signatureList, config)

        solGetSignatureStatuses.execute(SolGetSignatureStatuses.Params(transactionSignatures)) { response ->
            response.either(
                { failure ->
                    MewLog.d(TAG, "sol_getSignatureStatuses failed: ${failure.throwable?.message}")
                    // A failed call also posts null, so observers cannot tell a failure apart from
                    // a missing status; only the log line differs.
                    solSignatureStatusData.postValue(null)
                },
                {
                    // Only one signature is queried, so only the first status matters. A null
                    // entry or an empty list posts null, so the screen polls again.
                    val status = it.value.firstOrNull()
                    // The empty case is only logged; the null is still posted below.
                    if (status == null) MewLog.d(TAG, "Empty solana signature statuses")
                    solSignatureStatusData.postValue(status)
                }
            )
        }
    }
}
