/*
 * Fetches an EnergyTweetResult from the repository with no inputs and returns its Either result
 * unchanged.
 */
package com.ralrator.mewwalletui.feature.energy.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.api.energy.EnergyTweetResult
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class GetEnergyTweet(viewModelScope: CoroutineScope) : BaseInteractor<EnergyTweetResult, GetEnergyTweet.Params>(viewModelScope) {

    /**
     * Params has no fields and run never reads it, so any new instance serves as the argument.
     */
    class Params

    override suspend fun run(params: Params): Either<Failure, EnergyTweetResult> =
        mewApiRepository.getEnergyTweet()
}
