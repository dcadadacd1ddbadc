/*
 * Loads the app currency together with a BigDecimal rate through GetCurrencyAndRate, running on
 * viewModelScope, and publishes the pair through getCurrencyAndRateData.
 */
package com.ralrator.mewwalletui.feature.earn.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletui.feature.binance.interactor.GetCurrencyAndRate
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel
import java.math.BigDecimal

class YearnWithdrawViewModel(application: Application) : AnalyticsViewModel(application) {

    private val getCurrencyAndRate: GetCurrencyAndRate = GetCurrencyAndRate(viewModelScope)

    var getCurrencyAndRateData = MutableLiveData<Pair<AppCurrency, BigDecimal>>()

    fun getCurrencyAndRate() {
        getCurrencyAndRate.execute(GetCurrencyAndRate.Params()) { result ->
            result.rightOrNull?.let {
                this.getCurrencyAndRateData.postValue(it)
            }
        }
    }
}
