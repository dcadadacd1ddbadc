/*
 * Loads the values needed to price a transaction and posts each result to its own LiveData,
 * posting null when a load fails. These values are the gas price, gas estimate, block base fee and
 * speed estimates, plus a Solana priority fee and simulation. Each load runs in viewModelScope
 * through an interactor, and postValue hands results to observers on the main thread. The gas
 * price and block loads share isFeeRateLimited: a final rate-limited failure sets it, and success
 * clears it. Each of these two loads retries once after a failure that is not rate-limited.
 */
package com.ralrator.mewwalletui.feature.send.viewmodel

import android.app.Application
import android.util.Base64

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.SolanaPriorityFeeResponse
import com.ralrator.mewwalletbl.data.SolanaSimulateTransactionResponse
import com.ralrator.mewwalletbl.data.api.EstimateTransactionSpeed
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.core.extension.hexToBigInteger
import com.ralrator.mewwalletkit.eip.eip155.Transaction
import com.ralrator.mewwalletui.core.data.SolGetPriorityEstimateConfig
import com.ralrator.mewwalletui.core.data.SolParamsConfig
import com.ralrator.mewwalletui.core.extension.isZkSync
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel
import com.ralrator.mewwalletui.feature.main.interactor.LoadEstimatedTransactionSpeed
import com.ralrator.mewwalletui.feature.send.interactor.LoadBlockByNumber
import com.ralrator.mewwalletui.feature.send.interactor.LoadEstimatedGas
import com.ralrator.mewwalletui.feature.send.interactor.LoadGasPrice
import com.ralrator.mewwalletui.feature.send.interactor.SolGetPriorityFeeEstimate
import com.ralrator.mewwalletui.feature.send.interactor.SolSimulateTransaction

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.math.BigInteger

open class FeeViewModel(application: Application) : AnalyticsViewModel(application) {

    /**
     * Lets the UI tell a throttled fee request apart from other failures; only onFeeFailure and
     * the success paths change it.
     */
    var isFeeRateLimited: Boolean = false
        private set

    var getGasPriceData = MutableLiveData<BigInteger>()
    var getEstimatedGasData = MutableLiveData<BigInteger>()
    var loadBlockByNumberData = MutableLiveData<BigInteger>()
    var loadEstimatedSpeedData = MutableLiveData<List<EstimateTransactionSpeed>>()
    var sol_getPriorityFeeEstimateData = MutableLiveData<SolanaPriorityFeeResponse>()
    var sol_simulateTransactionData = MutableLiveData<SolanaSimulateTransactionResponse>()

    val loadGasPrice = LoadGasPrice(viewModelScope)
    val loadBlockByNumber = LoadBlockByNumber(viewModelScope)
    private val loadEstimatedGas = LoadEstimatedGas(viewModelScope)
    private val loadEstimatedTransactionSpeed = LoadEstimatedTransactionSpeed(viewModelScope)
    private val sol_getPriorityFeeEstimate = SolGetPriorityFeeEstimate(viewModelScope)
    private val sol_simulateTransaction = SolSimulateTransaction(viewModelScope)

    fun loadBlockByNumber() {
        // zkSync asks for the latest block directly. Other chains start with the pending block and
        // may fall back to latest.
        val blockNumber = if (Preferences.persistent.blockchain.isZkSync()) "latest" else "pending"
        loadBlockByNumber(blockNumber)
    }

    private fun loadBlockByNumber(blockName: String) {
        loadBlockByNumber.execute(LoadBlockByNumber.Params(blockName)) {
            it.either({ failure ->
                MewLog.d("FeeViewModel", "Cannot load $blockName block: $failure")
                // The fallback happens only from the pending block and only for failures that are
                // not rate-limited. So there is at most one extra request, and a failure on latest
                // always ends in null.
                if (blockName == "pending" && !failure.isRateLimited()) {
                    loadBlockByNumber("latest")
                } else {
                    onFeeFailure(failure)
                    loadBlockByNumberData.postValue(null)
                }
            }, {
                MewLog.d("FeeViewModel", "BaseFeePerGas: ${it.baseFeePerGas}")
                isFeeRateLimited = false
                // The hex base fee becomes a BigInteger. If the block has no base fee, null is
                // posted even though the call succeeded.
                loadBlockByNumberData.postValue(it.baseFeePerGas?.hexToBigInteger())
            })
        }
    }

    fun loadEstimatedGas(transaction: Transaction) {
        loadEstimatedGas.execute(LoadEstimatedGas.Params(transaction)) {
            it.either({
                getEstimatedGasData.postValue(null)
                MewLog.d("FeeViewModel", "Cannot load estimated gas")
            }, {
                MewLog.d("FeeViewModel", "Estimated gas: ${it.toDouble()}")
                getEstimatedGasData.postValue(it)
            })
        }
    }

    fun loadEstimatedTransactionSpeed(hexPrice: List<String>) {
        loadEstimatedTransactionSpeed.execute(LoadEstimatedTransactionSpeed.Params(hexPrice)) {
            it.either({
                loadEstimatedSpeedData.postValue(null)
            }, {
                loadEstimatedSpeedData.postValue(it)
            })
        }
    }

    /**
     * The blockchain default is read from preferences on each call, and the retry passes the same
     * chain along.
     */
    fun loadGasPrice(blockchain: Blockchain = Preferences.persistent.blockchain, isRetry: Boolean = false) {
        loadGasPrice.execute(LoadGasPrice.Params(blockchain)) {
            it.either({ failure ->
                MewLog.d("FeeViewModel", "Cannot load gas price: $failure")
                // A first failure that is not rate-limited waits two seconds and tries once more
                // with isRetry set. A second failure, or any rate-limited one, posts null.
                if (isRetry || failure.isRateLimited()) {
                    onFeeFailure(failure)
                    getGasPriceData.postValue(null)
                } else {
                    viewModelScope.launch {
                        delay(2_000)
                        loadGasPrice(blockchain, true)
                    }
                }
            }, {
                isFeeRateLimited = false
                getGasPriceData.postValue(it)
            })
        }
    }

    private fun onFeeFailure(failure: Failure) {
        // Final failures that are not rate-limited set the flag back to false.
        isFeeRateLimited = failure.isRateLimited()
    }

    fun sol_getPriorityFeeEstimate() {
        sol_getPriorityFeeEstimate.execute(
            SolGetPriorityFeeEstimate.Params(
                listOf(SolGetPriorityEstimateConfig()),
                Preferences.persistent.blockchain
            )
        ) {
            it.either(
                {
                    sol_getPriorityFeeEstimateData.postValue(null)
                }, {
                    sol_getPriorityFeeEstimateData.postValue(it)
                }
            )
        }
    }

    fun sol_simulateTransaction(hash: ByteArray?) {
        sol_simulateTransaction.execute(
            SolSimulateTransaction.Params(
                listOf(Base64.encodeToString(hash, Base64.NO_WRAP), SolParamsConfig(true)),
                Preferences.persistent.blockchain
            )
        ) {
            it.either(
                {
                    sol_simulateTransactionData.postValue(null)
                }, {
                    sol_simulateTransactionData.postValue(it)
                }
            )
        }
    }

}
