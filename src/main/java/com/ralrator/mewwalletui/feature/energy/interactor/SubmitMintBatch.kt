/*
 * Sends an encrypted mint batch for one profile through the repository and returns the outcome as
 * Either. The constructor scope is handed to BaseInteractor, and run keeps no state between calls.
 */
package com.ralrator.mewwalletui.feature.energy.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.api.energy.EnergyEncryptRequest
import com.ralrator.mewwalletbl.data.api.energy.EnergySubmitBatchResult
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class SubmitMintBatch(viewModelScope: CoroutineScope) :
    BaseInteractor<EnergySubmitBatchResult, SubmitMintBatch.Params>(viewModelScope) {

    /**
     * Unlike SubmitMintEnergy and SubmitMintRwa, this call is tied to a profile, so profileId is
     * required along with the encrypted body.
     */
    data class Params(
        val profileId: String,
        val body: EnergyEncryptRequest
    )

    override suspend fun run(params: Params): Either<Failure, EnergySubmitBatchResult> {
        /**
         * Success or Failure comes straight from submitMintBatch with no mapping here.
         */
        return mewApiRepository.submitMintBatch(params.profileId, params.body)
    }
}
