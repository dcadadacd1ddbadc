/*
 * Exposes a cached fiat price for a contract address and the current gas price as observable
 * values. Each public method passes its params and a private callback to an interactor built on
 * viewModelScope. The callback splits the Either result, so a value is posted as-is and any
 * Failure posts null. Using postValue lets the callbacks run on any thread while observers still
 * receive updates on the main thread.
 */
package com.ralrator.mewwalletui.feature.exchange.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.feature.exchange.data.Price
import com.ralrator.mewwalletui.feature.exchange.interactor.GetCachedFiatPrice
import com.ralrator.mewwalletui.feature.send.interactor.LoadGasPrice

import java.math.BigInteger

class TooLowViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Null here means the cache lookup failed, not that the price is zero.
     */
    var getPriceData = MutableLiveData<Price?>()
    var getGasPriceData = MutableLiveData<BigInteger?>()

    private val getCachedPrice = GetCachedFiatPrice(viewModelScope)
    private val loadGasPrice = LoadGasPrice(viewModelScope)

    fun getCachedPrice(contract: Address) {
        val paramsInternal = GetCachedFiatPrice.Params(contract)
        getCachedPrice.execute(paramsInternal, ::handleCachedPriceResult)
    }

    fun loadGasPrice() {
        loadGasPrice.execute(LoadGasPrice.Params(), ::handleGasPriceResult)
    }

    private fun handleGasPriceResult(result: Either<Failure, BigInteger>) {
        // The Failure goes to the first handler and the BigInteger to the second.
        result.either(::handleGasPriceFailure, ::handleGasPriceValue)
    }

    private fun handleCachedPriceResult(result: Either<Failure, Price>) {
        result.either(::handleCachedPriceFailure, ::handleCachedPriceValue)
    }

    private fun handleGasPriceFailure(failure: Failure) {
        // The Failure detail is dropped; observers see only null.
        getGasPriceData.postValue(null)
    }

    private fun handleGasPriceValue(price: BigInteger) {
        getGasPriceData.postValue(price)
    }

    private fun handleCachedPriceFailure(failure: Failure) {
        MewLog.d(TAG, "Cannot get price from cache, return zero")
        getPriceData.postValue(null)
    }

    private fun handleCachedPriceValue(price: Price) {
        MewLog.d(TAG, "Got price from cache: $price")
        getPriceData.postValue(price)
    }

    companion object {
        private const val TAG = "VerifySwapViewModel"
    }
}
