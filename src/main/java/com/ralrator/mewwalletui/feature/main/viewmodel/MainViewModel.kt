/*
 * Runs three background jobs for the main screen: sending the FCM token, saving exchange rates and
 * resetting the wallet. Each runs in the view model's scope and exposes no result to observers.
 */
package com.ralrator.mewwalletui.feature.main.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletui.feature.create.interactor.ResetWallet
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel
import com.ralrator.mewwalletui.feature.fcm.interactor.SendFcmToken
import com.ralrator.mewwalletui.feature.main.interactor.SaveExchangeRates

class MainViewModel(application: Application) : AnalyticsViewModel(application) {

    //region init
    private val sendFcmToken = SendFcmToken(viewModelScope)
    /**
     * Runs SaveExchangeRates, which loadExchangeRates uses.
     */
    private val getCurrencyInfo = SaveExchangeRates(viewModelScope)
    private val resetWallet = ResetWallet(viewModelScope)
    //endregion

    fun updateFcmTokens() {
        sendFcmToken.execute(SendFcmToken.Params()) {
            // Both outcomes are ignored, so callers cannot learn whether the update succeeded.
            it.either({ }, { })
        }
    }

    fun loadExchangeRates() {
        getCurrencyInfo.execute(SaveExchangeRates.Params()) {
            it.either({ }, { })
        }
    }

    fun resetWallet() {
        // The application is passed to ResetWallet, and the result is discarded.
        this.resetWallet.execute(ResetWallet.Params(getApplication())) {
        }
    }
}
