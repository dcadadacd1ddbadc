/*
 * Loads cached primary balances for one blockchain through GetCachedPrimaryBalances on the view
 * model's scope and publishes them as LiveData for observers. A failed cache read posts an empty
 * list instead of an error, and balances flagged hide are removed before posting.
 */
package com.ralrator.mewwalletui.feature.main.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel
import com.ralrator.mewwalletui.feature.main.interactor.GetCachedPrimaryBalances

open class SayThanksViewModel(application: Application) : AnalyticsViewModel(application) {
    private val getPrimaryBalances = GetCachedPrimaryBalances(viewModelScope)

    var getPrimaryBalancesData: MutableLiveData<List<ExtBalanceInfo>> = MutableLiveData()

    /**
     * Get balances from cache
     */
    fun getCachedBalances(blockchain: Blockchain = Preferences.persistent.blockchain) {
        // With no argument, the blockchain saved in persistent Preferences is used.
        getPrimaryBalances.execute(GetCachedPrimaryBalances.Params(
            blockchain
        )) {
            it.either({
                MewLog.d("SayThanksViewModel", "Cannot get balances from cache, return zero")
                getPrimaryBalancesData.postValue(listOf())
            }, { balances ->
                MewLog.d("SayThanksViewModel", "Balances cache OK")
                // postValue can be called from any thread; if several values are posted before the
                // main thread handles them, observers may only see the last.
                getPrimaryBalancesData.postValue(balances.filter { !it.hide })
            })
        }
    }
}
