/*
 * Wraps the energy purchase endpoint as an interactor. The caller builds Params from a profile id
 * and an action request, and run passes both to the repository. The constructor scope is handed to
 * BaseInteractor, and the Either result comes back unchanged.
 */
package com.ralrator.mewwalletui.feature.energy.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.api.energy.EnergyActionRequest
import com.ralrator.mewwalletbl.data.api.energy.EnergyPurchaseResult
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class PurchaseEnergyAction(viewModelScope: CoroutineScope) :
    BaseInteractor<EnergyPurchaseResult, PurchaseEnergyAction.Params>(viewModelScope) {

    data class Params(
        val profileId: String,
        val body: EnergyActionRequest
    )

    override suspend fun run(params: Params): Either<Failure, EnergyPurchaseResult> {
        /**
         * The last three arguments are fixed literals, so every purchase sends the same values
         * whatever Params holds; only profileId and body change from call to call.
         */
        return mewApiRepository.purchaseEnergyAction(params.profileId, params.body, "4.0", 1066, null)
    }
}
