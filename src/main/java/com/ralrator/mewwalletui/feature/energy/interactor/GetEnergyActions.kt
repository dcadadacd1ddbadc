/*
 * Loads the energy actions for one profile by passing the request to the repository and returning
 * its Either result unchanged.
 */
package com.ralrator.mewwalletui.feature.energy.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.api.energy.EnergyActionsResult
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class GetEnergyActions(viewModelScope: CoroutineScope) : BaseInteractor<EnergyActionsResult, GetEnergyActions.Params>(viewModelScope) {

    data class Params(val profileId: String)

    /**
     * The second repository argument is always null, so Params offers no way to set it.
     */
    override suspend fun run(params: Params): Either<Failure, EnergyActionsResult> =
        mewApiRepository.getEnergyActions(params.profileId, null)
}
