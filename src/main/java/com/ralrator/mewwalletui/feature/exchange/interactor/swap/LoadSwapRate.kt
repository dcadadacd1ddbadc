/*
 * Requests cross-chain swap rates for the chain pair and token contracts held in SwapRateParams.
 * The repository's Either, failure included, is returned unchanged.
 */
package com.ralrator.mewwalletui.feature.exchange.interactor.swap

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.api.swap.SwapRate
import com.ralrator.mewwalletui.core.extension.useOrDefault
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import com.ralrator.mewwalletui.feature.exchange.data.SwapRateParams
import kotlinx.coroutines.CoroutineScope

class LoadSwapRate(viewModelScope: CoroutineScope): BaseInteractor<List<SwapRate>, LoadSwapRate.Params>(viewModelScope) {
    override suspend fun run(params: Params): Either<Failure, List<SwapRate>> {
        // Both contracts pass through useOrDefault before the call, and each run makes a fresh
        // repository request with no caching here.
        return mewApiRepository.getSwapCrossChainRate(params.params.fromChain, params.params.toChain, params.params.fromContract.useOrDefault(), params.params.toContract.useOrDefault())
    }

    data class Params(
        val params: SwapRateParams
    )
}
