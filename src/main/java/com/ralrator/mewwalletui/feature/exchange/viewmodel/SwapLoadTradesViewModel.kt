/*
 * Loads swap trades for a SwapTradeParams and posts the same instance back after changing it. On
 * success, its trades are replaced by the supported trades sorted by amount. On failure, its
 * stockTradingTime is set from a 409 response body.
 */
package com.ralrator.mewwalletui.feature.exchange.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.json.JsonParser
import com.ralrator.mewwalletui.feature.exchange.data.SwapStockTradingTime
import com.ralrator.mewwalletui.feature.exchange.data.SwapTradeParams
import com.ralrator.mewwalletui.feature.exchange.extension.getSupportedTradesSortedByAmount
import com.ralrator.mewwalletui.feature.exchange.interactor.swap.LoadSwapTrades

class SwapLoadTradesViewModel(application: Application) : AnalyticsViewModel(application) {
    private val loadSwapTrades = LoadSwapTrades(viewModelScope)
    var getSwapTradesData: MutableLiveData<SwapTradeParams> = MutableLiveData()

    fun loadSwapTrade(params: SwapTradeParams) {
        loadSwapTrades.execute(LoadSwapTrades.Params(params)) {
            it.either(
                    { failure ->
                        params.stockTradingTime = getStockTradingTimeIfError409(failure)

                        getSwapTradesData.postValue(params)
                    },
                    {
                        params.trades = it.getSupportedTradesSortedByAmount()

                        getSwapTradesData.postValue(params)
                    }
            )
        }
    }

    /**
     * Only code 409 can give a value: the throwable's message is parsed as SwapStockTradingTime
     * when it is a JSON object. A missing message becomes an empty string before the object check.
     * Other codes, and messages that are not objects, return null.
     */
    private fun getStockTradingTimeIfError409(failure: Failure): SwapStockTradingTime? {
        if (failure.code == 409) {
            val json = failure.throwable?.message ?: ""
            if (JsonParser.isObject(json)) return JsonParser.fromJson(json, SwapStockTradingTime::class.java)
        }

        return null
    }
}
