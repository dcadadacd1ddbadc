/*
 * Loads the list of energy rewards for one profile and returns the repository's Either result
 * unchanged.
 */
package com.ralrator.mewwalletui.feature.energy.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.api.energy.EnergyReward
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class LoadEnergyRewards(viewModelScope: CoroutineScope) : BaseInteractor<List<EnergyReward>, LoadEnergyRewards.Params>(viewModelScope) {

    data class Params(val profileId: String)

    /**
     * run applies no filtering or sorting, so the list comes back as the repository gives it.
     */
    override suspend fun run(params: Params): Either<Failure, List<EnergyReward>> =
        mewApiRepository.getEnergyRewards(params.profileId)
}
