/*
 * Runs the network and storage steps for sending an NFT and exposes each result as LiveData. Every
 * public method hands Params to one interactor's execute, and its onResult callback posts the
 * outcome with postValue. Failures post null to the matching LiveData. Only nonce loading and
 * broadcasting also forward the Failure to failureData. The code enforces no call order, so
 * callers must sequence the nonce, fee, gas, send and save steps themselves.
 */
package com.ralrator.mewwalletui.feature.send.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.core.extension.hexToBigInteger
import com.ralrator.mewwalletkit.eip.eip155.Transaction
import com.ralrator.mewwalletui.feature.account.data.nft.CachedNftAsset
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel
import com.ralrator.mewwalletui.feature.main.interactor.SaveLocalTransaction
import com.ralrator.mewwalletui.feature.send.interactor.GetNonce
import com.ralrator.mewwalletui.feature.send.interactor.LoadBlockByNumber
import com.ralrator.mewwalletui.feature.send.interactor.LoadEstimatedGas
import com.ralrator.mewwalletui.feature.send.interactor.LoadGasPrice
import com.ralrator.mewwalletui.feature.send.interactor.SaveNftTransaction
import com.ralrator.mewwalletui.feature.send.interactor.SendRawTransaction
import java.math.BigInteger

class VerifyNftViewModel(application: Application) : AnalyticsViewModel(application) {

    /**
     * Each interactor is built with viewModelScope, the lifecycle scope that is cancelled when
     * this ViewModel is cleared.
     */
    private val getNonce = GetNonce(viewModelScope)
    private val sendRawTransaction = SendRawTransaction(viewModelScope)
    private val saveNftTransaction = SaveNftTransaction(viewModelScope)
    private val saveLocalTransaction = SaveLocalTransaction(viewModelScope)

    /**
     * Unlike the other interactors these two are public. The functions of the same name below
     * reach these properties through with.
     */
    val loadGasPrice = LoadGasPrice(viewModelScope)
    val loadBlockByNumber = LoadBlockByNumber(viewModelScope)
    private val loadEstimatedGas = LoadEstimatedGas(viewModelScope)

    /**
     * Values arrive through postValue, so observers get them on the main thread. A null value
     * means the request failed.
     */
    var getNonceData = MutableLiveData<BigInteger>()
    var sendRawTransactionData = MutableLiveData<String>()
    var saveTransactionData = MutableLiveData<Boolean>()

    /**
     * On failure these three get null only, with no Failure sent to failureData.
     */
    var getGasPriceData = MutableLiveData<BigInteger?>()
    var getEstimatedGasData = MutableLiveData<BigInteger?>()
    var loadBlockByNumberData = MutableLiveData<BigInteger?>()

    /**
     * Only loadNonce and sendRawTransaction post here.
     */
    var failureData = MutableLiveData<Failure>()

    fun loadNonce(address: Address) = with(getNonce) {
        // either runs its first lambda for a failure and its second for a success.
        this.execute(GetNonce.Params(address), onResult = { r ->
            r.either({ failure ->
                getNonceData.postValue(null)
                failureData.postValue(failure)
            }, { nonce -> getNonceData.postValue(nonce) })
        })
    }

    // The result is reported as saved whether or not saving succeeded
    fun saveTransaction(nonce: BigInteger, txHash: String, fromAddress: Address, toAddress: Address, cachedNft: CachedNftAsset) = with(saveNftTransaction) {
        this.execute(SaveNftTransaction.Params(nonce, txHash, fromAddress, toAddress, cachedNft), onResult = {
            saveTransactionData.postValue(true)
        })
    }

    fun saveLocalTransaction(txHash: String, transaction: Transaction) = with(saveLocalTransaction) {
        // The outcome is ignored, so a failed local save goes unnoticed.
        this.execute(SaveLocalTransaction.Params(txHash, transaction), onResult = {})
    }

    /**
     * The bytes are passed through unchanged, and success yields the transaction hash string
     * returned by the interactor.
     */
    fun sendRawTransaction(hash: ByteArray?) = with(sendRawTransaction) {
        this.execute(SendRawTransaction.Params(hash), onResult = { r ->
            r.either({ failure ->
                sendRawTransactionData.postValue(null)
                failureData.postValue(failure)
            }, { txHash -> sendRawTransactionData.postValue(txHash) })
        })
    }

    fun loadGasPrice(blockchain: Blockchain) = with(loadGasPrice) {
        this.execute(LoadGasPrice.Params(blockchain), onResult = {
            it.either({ getGasPriceData.postValue(null) }, { gasPrice -> getGasPriceData.postValue(gasPrice) })
        })
    }

    fun loadBlockByNumber() = with(loadBlockByNumber) {
        this.execute(LoadBlockByNumber.Params(), onResult = {
            it.either({ loadBlockByNumberData.postValue(null) }, { response ->
                loadBlockByNumberData.postValue(response.baseFeePerGas.hexToBigInteger())
            })
        })
    }

    fun loadEstimatedGas(transaction: Transaction) = with(loadEstimatedGas) {
        this.execute(LoadEstimatedGas.Params(transaction), onResult = {
            it.either({ f -> getEstimatedGasData.postValue(null) }, { g -> getEstimatedGasData.postValue(g) })
        })
    }

}
