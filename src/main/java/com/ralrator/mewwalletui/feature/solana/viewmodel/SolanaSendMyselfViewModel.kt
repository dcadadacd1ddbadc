/*
 * Loads cached primary balances and publishes the ones that are neither hidden nor watch-only. If
 * that leaves nothing, the first cached balance is published on its own instead. A failed load or
 * an empty cache publishes an empty list, so this path never posts null.
 */
package com.ralrator.mewwalletui.feature.solana.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletui.feature.main.interactor.GetCachedPrimaryBalances

class SolanaSendMyselfViewModel(application: Application) : AndroidViewModel(application) {
    private val getCachedPrimaryBalances = GetCachedPrimaryBalances(viewModelScope)

    var getPrimaryBalancesData = MutableLiveData<List<ExtBalanceInfo>?>()

    fun getCachedBalances() {
        getCachedPrimaryBalances.execute(GetCachedPrimaryBalances.Params()) {
            handleCachedBalances(it)
        }
    }

    private fun handleCachedBalances(result: Either<Failure, List<ExtBalanceInfo>>) {
        var balances = result.rightOrNull?.filter { !it.hide && it.isWatchOnly.not() }
        // Fall back to the first balance when none is visible and owned
        if (balances.isNullOrEmpty()) {
            balances = result.rightOrNull?.firstOrNull()?.let { listOf(it) }
        }
        // Example: two cached balances, both hidden, filter to an empty list, so the fallback
        // posts a one-item list holding the first hidden balance.
        getPrimaryBalancesData.postValue(balances ?: emptyList())
    }
}
