/*
 * Sends an energy action request for a profile through the UseEnergyAction interactor built on
 * viewModelScope and publishes the reply in getActionResult. It extends AnalyticsViewModel from
 * the exchange feature directly, not EnergyAnalyticsViewModel.
 */
package com.ralrator.mewwalletui.feature.energy.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.api.energy.EnergyActionRequest
import com.ralrator.mewwalletbl.data.api.energy.EnergyActionResult
import com.ralrator.mewwalletui.feature.energy.interactor.UseEnergyAction
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel

class EnergyRewardViewModel(application: Application) : AnalyticsViewModel(application) {

    private val useAction = UseEnergyAction(viewModelScope)
    var getActionResult = MutableLiveData<EnergyActionResult?>()

    fun useAction(profileId: String, body: EnergyActionRequest) {
        useAction.execute(UseEnergyAction.Params(profileId, body), ::onUseActionEither)
    }

    /**
     * There is no separate failure branch. The posted value is whatever getRightOrNull gives, so
     * observers of getActionResult must accept null.
     */
    private fun onUseActionEither(either: Either<Failure, EnergyActionResult>) = getActionResult.postValue(either.getRightOrNull())
}
