/*
 * Sends an energy action request for a profile to the repository and returns Either<Failure,
 * EnergyActionResult>. It takes the same Params fields as PurchaseEnergyAction, but the call adds
 * no fixed extra arguments.
 */
package com.ralrator.mewwalletui.feature.energy.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.api.energy.EnergyActionRequest
import com.ralrator.mewwalletbl.data.api.energy.EnergyActionResult
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class UseEnergyAction(viewModelScope: CoroutineScope) :
    BaseInteractor<EnergyActionResult, UseEnergyAction.Params>(viewModelScope) {

    data class Params(
        val profileId: String,
        val body: EnergyActionRequest
    )

    override suspend fun run(params: Params): Either<Failure, EnergyActionResult> {
        /**
         * Profile id and body are passed through in order, and the Either is returned without
         * mapping.
         */
        return mewApiRepository.useEnergyAction(params.profileId, params.body)
    }
}
