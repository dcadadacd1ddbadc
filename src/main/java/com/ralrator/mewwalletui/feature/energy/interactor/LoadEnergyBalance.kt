/*
 * Fetches the energy balance for one backend profile id through the shared API repository,
 * returning its Either unchanged so failures reach callers as Left.
 */
package com.ralrator.mewwalletui.feature.energy.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.api.energy.EnergyBalance
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class LoadEnergyBalance(
    viewModelScope: CoroutineScope
) : BaseInteractor<EnergyBalance, LoadEnergyBalance.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, EnergyBalance> {
        return mewApiRepository.getEnergyBalance(params.profileId)
    }

    data class Params(val profileId: String)
}
