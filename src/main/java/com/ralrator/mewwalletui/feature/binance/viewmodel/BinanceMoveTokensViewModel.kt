/*
 * Loads the cached asset balances for one address and publishes them to observers as a list of
 * BalanceInfo. getBalances starts the cached-balance interactor on the view model scope, and its
 * Either result is split between a failure handler and a success handler. Both handlers post to
 * getBalanceData, so observers receive a value in either case.
 */
package com.ralrator.mewwalletui.feature.binance.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.database.BalanceInfo
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel
import com.ralrator.mewwalletui.feature.send.interactor.GetCachedAssetBalances

class BinanceMoveTokensViewModel(application: Application) : AnalyticsViewModel(application) {

    companion object {
        private const val TAG = "BinanceMoveTokensViewModel"
    }

    var getBalanceData = MutableLiveData<List<BalanceInfo>?>()

    private val getCachedBalance = GetCachedAssetBalances(viewModelScope)

    fun getBalances(address: Address) {
        getCachedBalance.execute(GetCachedAssetBalances.Params(address), ::onBalancesResult)
    }

    private fun onBalancesResult(it: Either<Failure, List<ExtBalanceInfo>>) = it.either(::onBalancesFailure, ::onBalancesLoaded)
    /**
     * A failure posts an empty list, not null, so observers see it the same way as an address with
     * no cached balances.
     */
    private fun onBalancesFailure(f: Failure) {
        MewLog.d(TAG, "Cannot get balance from cache, return zero")
        getBalanceData.postValue(emptyList())
    }
    private fun onBalancesLoaded(list: List<ExtBalanceInfo>) {
        MewLog.d(TAG, "Balance cache ok: ${list.firstOrNull()?.balance}")
        // Hidden tokens are dropped before wrapping, so with three cached entries of which one is
        // hidden, two BalanceInfo items are posted.
        getBalanceData.postValue(list.filter { !it.isHiddenToken }.map { BalanceInfo(it) })
    }
}
