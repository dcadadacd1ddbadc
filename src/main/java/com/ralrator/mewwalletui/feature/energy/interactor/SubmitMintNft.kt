/*
 * Posts an encrypted NFT mint request for a given profile and returns the repository's
 * Either<Failure, EnergySubmitResult> without change. The constructor scope goes to
 * BaseInteractor, and nothing is stored between calls.
 */
package com.ralrator.mewwalletui.feature.energy.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.api.energy.EnergyEncryptRequest
import com.ralrator.mewwalletbl.data.api.energy.EnergySubmitResult
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class SubmitMintNft(viewModelScope: CoroutineScope) :
    BaseInteractor<EnergySubmitResult, SubmitMintNft.Params>(viewModelScope) {

    data class Params(
        val profileId: String,
        val body: EnergyEncryptRequest
    )

    override suspend fun run(params: Params): Either<Failure, EnergySubmitResult> {
        /**
         * Same argument order as SubmitMintBatch, but success yields EnergySubmitResult rather
         * than the batch result.
         */
        return mewApiRepository.submitMintNft(params.profileId, params.body)
    }
}
