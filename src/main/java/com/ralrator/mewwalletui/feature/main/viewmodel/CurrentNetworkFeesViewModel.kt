/*
 * Supplies a fiat price for one token contract and a live gas price feed. getCachedFiatPrice reads
 * the cache first and falls back to loadFiatPrice when the cached price is zero; both paths post
 * to getFiatPriceData. listenGasPrice registers this view model on the node socket, and onCleared
 * unregisters it.
 */
package com.ralrator.mewwalletui.feature.main.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.ws.WebSocketManager
import com.ralrator.mewwalletbl.core.api.ws.node.data.GasInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.extension.isZero
import com.ralrator.mewwalletui.feature.exchange.data.Price
import com.ralrator.mewwalletui.feature.exchange.interactor.GetCachedFiatPrice
import com.ralrator.mewwalletui.feature.market.interactor.LoadSelectedTokens

class CurrentNetworkFeesViewModel(application: Application) : AndroidViewModel(application) {

    private val getCachedFiatPrice = GetCachedFiatPrice(viewModelScope)
    private val loadFiatPrice = LoadSelectedTokens(viewModelScope)
    /**
     * Receives a cached price, a freshly loaded one, or null when the fresh load fails or returns
     * no tokens.
     */
    val getFiatPriceData = MutableLiveData<Price?>()
    val gasPriceData = MutableLiveData<GasInfo>()

    private fun loadFiatPrice(contract: Address) {
        this.loadFiatPrice.execute(LoadSelectedTokens.Params(listOf(contract))) {
            getFiatPriceData.postValue(
                it.rightOrNull?.firstOrNull()?.let {
                    Price(it)
                }
            )
        }
    }

    fun getCachedFiatPrice(contract: Address) {
        this.getCachedFiatPrice.execute(
            GetCachedFiatPrice.Params(contract),
        ) {
            // A failed cache read posts nothing, so observers keep their previous value.
            it.rightOrNull?.let {
                MewLog.d("CurrentNetworkFeesViewModel", "Got price from cache: $it")
                // A zero cached price is treated as missing and triggers a network load instead of
                // being shown.
                if (it.price.isZero()) {
                    loadFiatPrice(contract)
                } else {
                    getFiatPriceData.postValue(it)
                }
            }
        }
    }

    fun listenGasPrice() {
        // If nodeApi is null, nothing is registered and gasPriceData never receives a value.
        WebSocketManager.nodeApi?.listenGasPrice(this) {
            gasPriceData.postValue(it)
        }
    }

    public override fun onCleared() {
        // Unregisters before clearing, so the socket stops posting into this view model's
        // LiveData.
        WebSocketManager.nodeApi?.unlistenGasPrice(this)
        super.onCleared()
    }
}
