/*
 * Runs a single energy action for a profile through a use case bound to viewModelScope and posts
 * the outcome to getActionResult for the screen to observe.
 */
package com.ralrator.mewwalletui.feature.energy.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.data.api.energy.EnergyActionRequest
import com.ralrator.mewwalletbl.data.api.energy.EnergyPurchaseResult
import com.ralrator.mewwalletui.feature.energy.interactor.PurchaseEnergyAction
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel

class EnergyTweetToGetNftViewModel(application: Application) : AnalyticsViewModel(application) {

    private val useAction = PurchaseEnergyAction(viewModelScope)
    var getActionResult = MutableLiveData<EnergyPurchaseResult?>()

    /**
     * Nothing is logged here, so a null in getActionResult is the observer's only sign that the
     * action produced no result.
     */
    fun useAction(profileId: String, body: EnergyActionRequest) {
        useAction.execute(PurchaseEnergyAction.Params(profileId, body)) {
            getActionResult.postValue(it.getRightOrNull())
        }
    }
}
