/*
 * Loads Ethereum data for a view: the cached primary balances, the cached balance of one address
 * for one contract, and the gas price. Each public method starts an interactor tied to
 * viewModelScope with a result handler. The handler splits the Either with either() and posts
 * either the value or a fallback. The fallbacks are an empty list, a null balance or a null gas
 * price, so observers receive a value on failure too. The three loads share no state beyond their
 * own LiveData fields.
 */
package com.ralrator.mewwalletui.feature.earn.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel
import com.ralrator.mewwalletui.feature.main.interactor.GetCachedPrimaryBalances
import com.ralrator.mewwalletui.feature.send.interactor.GetCachedAssetBalances
import com.ralrator.mewwalletui.feature.send.interactor.LoadGasPrice
import android.app.Application
import java.math.BigInteger

class YearnVaultsViewModel(application: Application) : AnalyticsViewModel(application) {
    private val getPrimaryBalances = GetCachedPrimaryBalances(viewModelScope)
    private val getSecondaryBalance = GetCachedAssetBalances(viewModelScope)
    private val loadGasPrice = LoadGasPrice(viewModelScope)

    var getPrimaryBalancesData: MutableLiveData<List<ExtBalanceInfo>> = MutableLiveData()
    var getSecondaryBalanceData: MutableLiveData<ExtBalanceInfo> = MutableLiveData()
    var getGasPrice: MutableLiveData<BigInteger?> = MutableLiveData()

    private fun onPrimaryBalancesLoaded(primaryBalances: List<ExtBalanceInfo>) {
        MewLog.d("YearnVaultsViewModel", "Balances cache OK")
        // Drops entries whose hide flag is set: three cached balances with one hidden post a list
        // of two.
        getPrimaryBalancesData.postValue(primaryBalances.filter {
            return@filter !it.hide
        })
    }

    private fun onPrimaryBalancesFailed(failure: Failure) {
        MewLog.d("YearnVaultsViewModel", "Cannot get balances from cache, return zero")
        // The same empty list results when every cached entry is hidden, so observers cannot tell
        // that case from a failure.
        getPrimaryBalancesData.postValue(emptyList())
    }

    private fun onGetCachedPrimaryBalancesResult(result: Either<Failure, List<ExtBalanceInfo>>) {
        result.either(::onPrimaryBalancesFailed, ::onPrimaryBalancesLoaded)
    }

    private fun onCachedBalanceLoaded(it: List<ExtBalanceInfo>) {
        // Only the first entry is posted. An empty result posts null, the same value the failure
        // path posts.
        getSecondaryBalanceData.postValue(it.firstOrNull())
    }

    private fun onCachedBalanceFailed(failure: Failure) {
        getSecondaryBalanceData.postValue(null)
    }

    private fun onGetCachedBalanceResult(result: Either<Failure, List<ExtBalanceInfo>>) {
        result.either(::onCachedBalanceFailed, ::onCachedBalanceLoaded)
    }

    private fun onGasPriceFailed(failure: Failure) {
        MewLog.d("YearnVaultsViewModel", "Cannot load GAS price")
        // getGasPrice is nullable for this case: null means no price could be loaded.
        getGasPrice.postValue(null)
    }

    private fun onGasPriceLoaded(gas: BigInteger) {
        getGasPrice.postValue(gas)
    }

    private fun onLoadGasPriceResult(result: Either<Failure, BigInteger>) {
        result.either(::onGasPriceFailed, ::onGasPriceLoaded)
    }

    fun getCachedBalance(address: Address, contract: Address) {
        // The query is fixed to Ethereum, pairing the wallet address with the asset contract, and
        // its result lands in getSecondaryBalanceData.
        getSecondaryBalance.execute(
            GetCachedAssetBalances.Params(Blockchain.ETHEREUM, address, contract),
            ::onGetCachedBalanceResult
        )
    }

    fun getCachedPrimaryBalances() {
        getPrimaryBalances.execute(
            GetCachedPrimaryBalances.Params(Blockchain.ETHEREUM),
            ::onGetCachedPrimaryBalancesResult
        )
    }

    fun loadGasPrice() {
        loadGasPrice.execute(LoadGasPrice.Params(Blockchain.ETHEREUM), ::onLoadGasPriceResult)
    }
}
