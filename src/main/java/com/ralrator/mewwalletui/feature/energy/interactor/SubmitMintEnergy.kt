/*
 * Submits an encrypted energy mint without any profile id and returns the repository's Either
 * unchanged. Its success type, EnergyPurchaseResult, is the same type that PurchaseEnergyAction
 * returns.
 */
package com.ralrator.mewwalletui.feature.energy.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.api.energy.EnergyEncryptRequest
import com.ralrator.mewwalletbl.data.api.energy.EnergyPurchaseResult
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class SubmitMintEnergy(viewModelScope: CoroutineScope) :
    BaseInteractor<EnergyPurchaseResult, SubmitMintEnergy.Params>(viewModelScope) {

    data class Params(
        val body: EnergyEncryptRequest
    )

    override suspend fun run(params: Params): Either<Failure, EnergyPurchaseResult> {
        /**
         * Only the encrypted body reaches the repository, and its Failure or result is passed back
         * as is.
         */
        return mewApiRepository.submitMintEnergy(params.body)
    }
}
