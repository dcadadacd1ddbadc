/*
 * Each of three loads runs its interactor and sends the Either result to a private callback, which
 * posts either the value or null into that load's own LiveData. Callers start a load through a
 * public method and observe the matching LiveData. The loads share no state and can run in any
 * order. Each failure is logged at debug level under TAG before null is posted.
 */
package com.ralrator.mewwalletui.feature.send.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.market.MarketItem
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.feature.exchange.interactor.LoadMarketInfo
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel
import com.ralrator.mewwalletui.feature.send.interactor.GetCachedAssetBalances
import com.ralrator.mewwalletui.feature.send.interactor.LoadGasPrice
import java.math.BigInteger

private const val TAG = "ConfirmTransactionViewModel"

/**
 * Loads what a confirm sheet shows for a transaction asked for by a dapp: the account's cached
 * balances, the market info of a token missing from them and the gas price. A failed load posts
 * null.
 */
class ConfirmTransactionViewModel(application: Application) : AnalyticsViewModel(application) {

    /**
     * Null in any of these three means the last load failed, so observers must handle null apart
     * from an empty list.
     */
    val getBalanceInfoData = MutableLiveData<List<ExtBalanceInfo>?>()
    val getMarketTokenData = MutableLiveData<MarketItem?>()
    val getGasPriceData = MutableLiveData<BigInteger?>()

    private val getCachedAssetBalances = GetCachedAssetBalances(viewModelScope)
    private val loadMarketInfo = LoadMarketInfo(viewModelScope)
    private val loadGasPrice = LoadGasPrice(viewModelScope)

    /**
     * The default blockchain is read from preferences on every call, not once when the view model
     * is built.
     */
    fun getBalanceInfo(address: Address, blockchain: Blockchain = Preferences.persistent.blockchain) {
        getCachedAssetBalances.execute(GetCachedAssetBalances.Params(blockchain, address), ::onBalanceInfoResult)
    }

    fun loadMarketInfo(contract: Address) {
        loadMarketInfo.execute(LoadMarketInfo.Params(contract), ::onMarketInfoResult)
    }

    fun loadGasPrice() {
        loadGasPrice.execute(LoadGasPrice.Params(), ::onGasPriceResult)
    }

    private fun onBalanceInfoResult(result: Either<Failure, List<ExtBalanceInfo>>) {
        result.either({ failure ->
            MewLog.d(TAG, "Cannot get balances: $failure")
            // postValue works from any thread, but if several posts arrive before the main thread
            // runs, observers see only the last one.
            getBalanceInfoData.postValue(null)
        }, { getBalanceInfoData.postValue(it) })
    }

    private fun onMarketInfoResult(result: Either<Failure, MarketItem>) {
        result.either({ failure ->
            MewLog.d(TAG, "Cannot load market info: $failure")
            getMarketTokenData.postValue(null)
        }, { getMarketTokenData.postValue(it) })
    }

    /**
     * A null gas price is indistinguishable from a failed load, so observers must not treat null
     * as zero.
     */
    private fun onGasPriceResult(result: Either<Failure, BigInteger>) {
        result.either({ failure ->
            MewLog.d(TAG, "Cannot load gas price: $failure")
            getGasPriceData.postValue(null)
        }, { getGasPriceData.postValue(it) })
    }
}
