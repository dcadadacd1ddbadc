/*
 * Loads the cached primary balances through an interactor on the view model's scope, publishes the
 * visible ones through LiveData, and forwards analytics events. A failed lookup still publishes an
 * empty list, so observers get a value either way.
 */
package com.ralrator.mewwalletui.feature.connect.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletui.core.util.InteractorUtils
import com.ralrator.mewwalletui.feature.main.interactor.GetCachedPrimaryBalances

private const val TAG = "ScanViewModel"

class ScanViewModel(application: Application) : AndroidViewModel(application) {

    private val getCachedBalance = GetCachedPrimaryBalances(viewModelScope)

    var getBalanceData: MutableLiveData<List<ExtBalanceInfo>> = MutableLiveData()

    fun loadBalances() {
        getCachedBalance.execute(GetCachedPrimaryBalances.Params()) {
            it.either(
                {
                    MewLog.d(
                        TAG,
                        "Cannot get balance from cache, return empty list",
                    )
                    // postValue lets this callback deliver the result from any thread.
                    getBalanceData.postValue(emptyList())
                },
                { balances ->
                    MewLog.d(
                        TAG,
                        "Balance cache ok: ${
                            balances.getOrNull(0)?.balance
                        }"
                    )
                    // Entries with hide set are dropped here, while the log above reads the first
                    // entry before this filter.
                    getBalanceData.postValue(balances.filter { !it.hide })
                })
        }
    }

    /**
     * The optional property becomes the event's only map entry, and without it the event carries
     * an empty mutable map.
     */
    fun submitEvent(eventId: AnalyticsEvent.Id, property: Pair<String, Any>? = null) {
        val analyticEvent = AnalyticsEvent(
            eventId, when {
                property != null -> mutableMapOf(property)
                else -> mutableMapOf()
            }
        )
        InteractorUtils.submitEvent(viewModelScope, analyticEvent)
    }
}
