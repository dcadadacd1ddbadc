/*
 * Keeps a LiveData list of pending bridge statuses taken from cached history. getBinanceActive
 * posts the cached pending entries at once, then starts the active-bridge load and, only if it
 * succeeds, reads the cache and posts again.
 */
package com.ralrator.mewwalletui.feature.binance.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.api.binance.BinanceStatus
import com.ralrator.mewwalletui.feature.binance.interactor.GetBinanceActive
import com.ralrator.mewwalletui.feature.exchange.interactor.GetCachedBinanceHistory
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel

class ActiveBridgesViewModel(application: Application) : AnalyticsViewModel(application) {
    private val loadBinanceActive = GetBinanceActive(viewModelScope)
    private val getCachedBinanceHistory = GetCachedBinanceHistory(viewModelScope)
    /**
     * Each call can post twice; a failed cache read posts an empty list instead of keeping the old
     * value.
     */
    var getBinanceActiveData: MutableLiveData<List<BinanceStatus>> = MutableLiveData()

    fun getBinanceActive(){
        getCachedBinanceHistory()
        loadBinanceActive.execute(GetBinanceActive.Params()) {
            it.either({
                MewLog.d("ActiveBridgesViewModel", "Cannot load active bridges")
            }) {
                // The loaded value itself is ignored; only the cache is read again.
                getCachedBinanceHistory()
            }
        }
    }

    private fun getCachedBinanceHistory() {
        getCachedBinanceHistory.execute(GetCachedBinanceHistory.Params()) {
            it.either({
                MewLog.d("ActiveBridgesViewModel", "Cannot get binance history from cache, return zero")
                getBinanceActiveData.postValue(emptyList())
            }) {
                MewLog.d("ActiveBridgesViewModel", "Binance history cache OK")
                // Only entries whose isPending() is true are kept, so a fully finished history
                // posts an empty list.
                val active = it.filter { bridge -> bridge.isPending() }
                getBinanceActiveData.postValue(active)
            }
        }
    }

}
