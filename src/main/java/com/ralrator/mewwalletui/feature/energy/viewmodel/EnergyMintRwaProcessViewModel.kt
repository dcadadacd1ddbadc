/*
 * Submits an encrypted request through the SubmitMintRwa interactor, built on viewModelScope, and
 * publishes the reply as a nullable EnergyReward in getSubmitRwaResult, on top of what
 * EnergyAnalyticsViewModel provides.
 */
package com.ralrator.mewwalletui.feature.energy.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.api.energy.EnergyEncryptRequest
import com.ralrator.mewwalletbl.data.api.energy.EnergyReward
import com.ralrator.mewwalletui.feature.energy.interactor.SubmitMintRwa

class EnergyMintRwaProcessViewModel(application: Application) : EnergyAnalyticsViewModel(application) {
    private val submitRwa = SubmitMintRwa(viewModelScope)
    var getSubmitRwaResult = MutableLiveData<EnergyReward?>()

    fun submitRwa(body: EnergyEncryptRequest) {
        submitRwa.execute(SubmitMintRwa.Params(body), ::onSubmitRwaEither)
    }

    /**
     * Posts whatever getRightOrNull yields, so observers must handle null. postValue may be called
     * from any thread.
     */
    private fun onSubmitRwaEither(either: Either<Failure, EnergyReward>) = getSubmitRwaResult.postValue(either.getRightOrNull())
}
