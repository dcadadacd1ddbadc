/*
 * Loads the cached primary balances for the session request sheet and publishes them through
 * getBalanceData.
 */
package com.ralrator.mewwalletui.feature.wallet_connect

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel
import com.ralrator.mewwalletui.feature.main.interactor.GetCachedPrimaryBalances

/**
 * View model для экрана WCSessionRequestBottomSheet
 * Используется для получения списка аккаунтов
 */
class WCSessionRequestViewModel(application: Application) : AnalyticsViewModel(application) {
    /**
     * Written with postValue, which may be called from a background thread; the sheet observes it.
     */
    var getBalanceData: MutableLiveData<List<ExtBalanceInfo>> = MutableLiveData()

    private val getCachedBalance = GetCachedPrimaryBalances(viewModelScope)

    fun loadBalances() {
        // Both branches post a list: the first posts an empty one, and the second posts only
        // accounts whose hide flag is false.
        getCachedBalance.execute(GetCachedPrimaryBalances.Params()) {
            it.either(
                {
                    getBalanceData.postValue(emptyList())
                },
                { balances ->
                    // отобразить список счетов только тех которые не скрыты
                    getBalanceData.postValue(balances.filter { !it.hide })
                }
            )
        }
    }

}
