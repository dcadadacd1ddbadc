/*
 * Fetches one page of market tokens for a blockchain and sort order, then sets the app's current
 * currency and rate on each result before returning that same response.
 */
package com.ralrator.mewwalletui.feature.market.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.api.map
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.MarketResponse
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import com.ralrator.mewwalletui.feature.market.data.MarketSort
import kotlinx.coroutines.CoroutineScope

class LoadMarketTokens(viewModelScope: CoroutineScope) :
    BaseInteractor<MarketResponse, LoadMarketTokens.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, MarketResponse> {
        // Read once before the request, so every item on the page gets the same currency and rate
        // pair.
        val pair = ApplicationUtils.getCurrencyAndRate()

        // Items are updated in place; the original response is returned
        return getMewApiRepository()
            .getMarketTokens(params.sort.param, params.blockchain, params.page)
            .also { either -> either.map { r -> r.results.forEach { it.setCurrencyAndRate(pair) } } }
    }

    /**
     * Callers that omit page get page 0; sort is sent to the repository as its param value.
     */
    data class Params(val blockchain: Blockchain, val sort: MarketSort, val page: Int = 0)
}
