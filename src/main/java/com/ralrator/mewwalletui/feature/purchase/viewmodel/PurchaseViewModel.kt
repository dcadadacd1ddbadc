/*
 * Fetches energy actions for a profile through an interactor tied to the view model's scope, and
 * publishes each result to a LiveData field for observers.
 */
package com.ralrator.mewwalletui.feature.purchase.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralrator.mewwalletbl.data.api.energy.EnergyActionsResult
import com.ralrator.mewwalletui.feature.energy.interactor.GetEnergyActions

class PurchaseViewModel(application: Application) : PurchaseAnalyticsViewModel(application) {
    private val getEnergyActions = GetEnergyActions(viewModelScope)

    var getEnergyActionsData = MutableLiveData<EnergyActionsResult?>()

    fun loadEnergyActions(profileId: String) {
        getEnergyActions.execute(GetEnergyActions.Params(profileId)) {
            // Posts rightOrNull, so observers may receive null; postValue allows posting from a
            // background callback.
            getEnergyActionsData.postValue(it.rightOrNull)
        }
    }
}
