/*
 * Sends an energy claim for a profile id through the ClaimEnergy interactor in viewModelScope, and
 * publishes the outcome on getClaimResult. A failed call logs an error and posts null. A
 * successful call posts the Retrofit Response as is, so observers must check its HTTP status and
 * body themselves. Each call to claimEnergy starts a new request, and observers see only the
 * latest posted value.
 */
package com.ralrator.mewwalletui.feature.energy.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.api.energy.EnergyClaimResult
import com.ralrator.mewwalletui.feature.energy.interactor.ClaimEnergy
import retrofit2.Response

class EnergyDailyViewModel(
    application: Application
) : EnergyAnalyticsViewModel(application) {

    private val tag = "EnergyDailyViewModel"

    private val claimEnergy = ClaimEnergy(viewModelScope)

    private fun onClaimResult(either: Either<Failure, Response<EnergyClaimResult>>) {
        either.either(::onClaimFailure, ::onClaimSuccess)
    }

    private fun onClaimFailure(failure: Failure) {
        MewLog.e(tag, "Failed to claim energy")
        getClaimResult.postValue(null)
    }

    private fun onClaimSuccess(response: Response<EnergyClaimResult>) {
        MewLog.d(tag, "Energy was collected successfully")
        getClaimResult.postValue(response)
    }

    fun claimEnergy(profileId: String) {
        claimEnergy.execute(ClaimEnergy.Params(profileId)) { onClaimResult(it) }
    }

    /**
     * Holds null after a failure, or the raw Response after any completed call.
     */
    var getClaimResult = MutableLiveData<Response<EnergyClaimResult>>()
}
