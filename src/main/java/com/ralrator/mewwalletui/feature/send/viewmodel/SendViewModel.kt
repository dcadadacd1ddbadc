/*
 * Loads the cached wallet balances through a GetCachedBalances interactor bound to viewModelScope
 * and publishes them in getBalanceData for observers. A failed lookup posts an empty list, and a
 * successful one posts only the entries whose hide flag is false.
 */
package com.ralrator.mewwalletui.feature.send.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletui.feature.main.interactor.GetCachedBalances

class SendViewModel(application: Application) : AndroidViewModel(application) {

    var getBalanceData = MutableLiveData<List<ExtBalanceInfo>>()
    private val getCachedBalance = GetCachedBalances(viewModelScope)

    fun loadBalance() {
        getCachedBalance.execute(
            GetCachedBalances.Params()
        ) {
            it.either({
                MewLog.d("SendViewModel", "Cannot get balance from cache, return zero")
                // postValue hands the list to the main thread, so it works even if this callback
                // runs elsewhere, and observers see only the latest posted value.
                getBalanceData.postValue(listOf())
            }) { list ->
                MewLog.d("SendViewModel", "Balance cache ok")

                // Hidden tokens are left out
                getBalanceData.postValue(list.filter { !it.hide })
            }
        }
    }

}
