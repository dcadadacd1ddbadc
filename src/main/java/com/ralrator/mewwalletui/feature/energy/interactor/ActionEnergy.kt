/*
 * Runs one energy-action API call as an interactor: Params carries the profile id and request body
 * together, and run forwards them to mewApiRepository, returning either a Failure or an
 * EnergyActionResult.
 */
package com.ralrator.mewwalletui.feature.energy.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.api.energy.EnergyActionRequest
import com.ralrator.mewwalletbl.data.api.energy.EnergyActionResult
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class ActionEnergy(viewModelScope: CoroutineScope) : BaseInteractor<EnergyActionResult, ActionEnergy.Params>(viewModelScope) {

    /**
     * Holds the two inputs run needs, so a caller supplies them as one value.
     */
    data class Params(val profileId: String, val body: EnergyActionRequest)

    override suspend fun run(params: Params): Either<Failure, EnergyActionResult> {
        return mewApiRepository.actionEnergy(params.profileId, params.body, "2.8.1", 932)
    }
}
