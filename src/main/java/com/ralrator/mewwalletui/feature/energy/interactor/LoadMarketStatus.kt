/*
 * Fetches the market status from the repository with no inputs, and returns its Either of Failure
 * or MarketStatus unchanged.
 */
package com.ralrator.mewwalletui.feature.energy.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.api.market.MarketStatus
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class LoadMarketStatus(viewModelScope: CoroutineScope) : BaseInteractor<MarketStatus, LoadMarketStatus.Params>(viewModelScope) {

    /**
     * Params has no fields and run never reads it.
     */
    class Params

    override suspend fun run(params: Params): Either<Failure, MarketStatus> =
        mewApiRepository.getMarketStatus()
}
