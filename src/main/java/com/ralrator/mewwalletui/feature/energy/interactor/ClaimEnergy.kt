/*
 * Runs the energy claim for one profile through BaseInteractor and returns the repository's Either
 * result unchanged.
 */
package com.ralrator.mewwalletui.feature.energy.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.api.energy.EnergyClaimResult
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class ClaimEnergy(viewModelScope: CoroutineScope) : BaseInteractor<Response<EnergyClaimResult>, ClaimEnergy.Params>(viewModelScope) {

    data class Params(val profileId: String)

    /**
     * The Retrofit Response is kept whole, so callers must read its status code and its possibly
     * null body themselves.
     */
    override suspend fun run(params: Params): Either<Failure, Response<EnergyClaimResult>> =
        mewApiRepository.claimEnergy(params.profileId)
}
