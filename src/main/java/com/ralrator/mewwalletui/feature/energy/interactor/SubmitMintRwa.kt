/*
 * Submits an encrypted Rwa mint request with no profile id and returns the repository's outcome as
 * Either<Failure, EnergyReward>, untouched. The constructor scope is handed to BaseInteractor.
 */
package com.ralrator.mewwalletui.feature.energy.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.api.energy.EnergyEncryptRequest
import com.ralrator.mewwalletbl.data.api.energy.EnergyReward
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class SubmitMintRwa(viewModelScope: CoroutineScope) :
    BaseInteractor<EnergyReward, SubmitMintRwa.Params>(viewModelScope) {

    data class Params(
        val body: EnergyEncryptRequest
    )

    override suspend fun run(params: Params): Either<Failure, EnergyReward> {
        /**
         * Unlike the other mint interactors here, success yields an EnergyReward.
         */
        return mewApiRepository.submitMintRwa(params.body)
    }
}
