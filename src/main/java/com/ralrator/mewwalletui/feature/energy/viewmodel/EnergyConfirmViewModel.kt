/*
 * Fetches the gas pricing, the account nonce and the cached primary balances for a confirm screen,
 * and publishes each result through its own LiveData. Ethereum gas info comes from a WebSocket
 * listener. Any other chain runs a two-step chain: it loads a block, reads that block's base fee,
 * then loads the gas price and splits it into base fee and remainder. The interactors run in
 * viewModelScope, so their work is tied to this ViewModel's lifetime. Gas and nonce failures post
 * null, while a balance failure posts an empty list.
 */
package com.ralrator.mewwalletui.feature.energy.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.api.ws.WebSocketManager
import com.ralrator.mewwalletbl.core.api.ws.node.data.GasInfo
import com.ralrator.mewwalletbl.data.BlockResponse
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.core.extension.hexToBigInteger
import com.ralrator.mewwalletui.feature.main.interactor.GetCachedPrimaryBalances
import com.ralrator.mewwalletui.feature.send.interactor.GetNonce
import com.ralrator.mewwalletui.feature.send.interactor.LoadBlockByNumber
import com.ralrator.mewwalletui.feature.send.interactor.LoadGasPrice
import java.math.BigInteger

class EnergyConfirmViewModel(
    application: Application
) : EnergyAnalyticsViewModel(application) {

    private val tag = "EnergyConfirmViewModel"

    private val loadGasPrice = LoadGasPrice(viewModelScope)
    private val loadBlockByNumber = LoadBlockByNumber(viewModelScope)
    private val getNonce = GetNonce(viewModelScope)
    private val getCachedPrimaryBalances = GetCachedPrimaryBalances(viewModelScope)

    private fun onGasInfoListened(gasInfo: GasInfo) {
        // postValue may be called from any thread, and observers get the value on the main thread.
        gasPriceData.postValue(gasInfo)
    }

    private fun loadGasInfo(blockchain: Blockchain) {
        loadBlockByNumber.execute(LoadBlockByNumber.Params(blockchain = blockchain)) {
            it.either({ failure ->
                onBlockFailure(failure)
            }, {
                // The block is needed only for its base fee, which feeds the gas price request.
                onBlockLoaded(blockchain, it)
            })
        }
    }

    private fun onBlockFailure(failure: Failure) {
        // A null value tells observers that gas info could not be built, so they can leave the
        // loading state.
        gasPriceData.postValue(null)
        MewLog.d(tag, "Cannot load block by number")
    }

    private fun onBlockLoaded(blockchain: Blockchain, it: BlockResponse) {
        // The base fee arrives as a hex string, for example "0x64", which becomes 100.
        loadGasInfo(it.baseFeePerGas.hexToBigInteger(), blockchain)
    }

    private fun onGasPriceResult(
        baseFeePerGas: BigInteger, either: Either<Failure, BigInteger>
    ) {
        either.either(::onGasPriceFailure, {
            // The second field is the gas price minus the base fee. For example, a price of 30 and
            // a base fee of 25 post GasInfo(25, 5).
            gasPriceData.postValue(GasInfo(baseFeePerGas, it - baseFeePerGas))
        })
    }

    private fun onGasPriceFailure(failure: Failure) {
        MewLog.d(tag, "Cannot load gas price")
        gasPriceData.postValue(null)
    }

    private fun onNonceResult(either: Either<Failure, BigInteger>) {
        either.either(::onNonceFailure, ::onNonceLoaded)
    }

    private fun onNonceFailure(failure: Failure) {
        getNonceData.postValue(null)
    }

    private fun onNonceLoaded(it: BigInteger) {
        getNonceData.postValue(it)
    }

    fun listenGasInfo(blockchain: Blockchain) {
        when (blockchain) {
            Blockchain.ETHEREUM -> {
                // If getNodeApi() returns null, nothing is registered and gasPriceData is never
                // posted for Ethereum.
                WebSocketManager.getNodeApi()?.listenGasPrice(this) {
                    onGasInfoListened(it)
                }
            }

            else -> loadGasInfo(blockchain)
        }
    }

    fun loadNonce(address: Address, blockchain: Blockchain) {
        getNonce.execute(GetNonce.Params(address, blockchain)) {
            onNonceResult(it)
        }
    }

    /**
     * The base fee is captured in the callback so the gas price result can be split against it.
     */
    private fun loadGasInfo(baseFeePerGas: BigInteger, blockchain: Blockchain) {
        loadGasPrice.execute(LoadGasPrice.Params(blockchain)) { onGasPriceResult(baseFeePerGas, it) }
    }

    /**
     * Observers treat null in either field as a failed load, and a valid value otherwise.
     */
    var gasPriceData = MutableLiveData<GasInfo>()
    var getNonceData = MutableLiveData<BigInteger>()

    var getPrimaryBalancesData = MutableLiveData<List<ExtBalanceInfo>>()

    private fun onPrimaryBalancesResult(either: Either<Failure, List<ExtBalanceInfo>>) {
        either.either(::onPrimaryBalancesFailure, ::onPrimaryBalancesLoaded)
    }

    private fun onPrimaryBalancesLoaded(data: List<ExtBalanceInfo>) {
        // Hidden and watch-only balances are dropped. If every entry is one of those, an empty
        // list is posted.
        getPrimaryBalancesData.postValue(data.filter { !it.hide && !it.isWatchOnly })
    }

    private fun onPrimaryBalancesFailure(failure: Failure) {
        // Failure posts an empty list, which looks the same to observers as a result where every
        // balance was filtered out.
        getPrimaryBalancesData.postValue(listOf())
    }

    fun getCachedPrimaryBalances(blockchain: Blockchain) {
        getCachedPrimaryBalances.execute(GetCachedPrimaryBalances.Params(blockchain)) {
            onPrimaryBalancesResult(it)
        }
    }
}
