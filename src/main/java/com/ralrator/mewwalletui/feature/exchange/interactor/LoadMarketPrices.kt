/*
 * Fetches one page of market prices for the blockchain stored in persistent preferences. Each
 * result gets the currency and rate from ApplicationUtils, and results are sorted by market cap,
 * largest first. Because this runs inside map, a Failure is passed through unchanged.
 */
package com.ralrator.mewwalletui.feature.exchange.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.api.map
import com.ralrator.mewwalletbl.data.api.MarketResponse
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class LoadMarketPrices(
    viewModelScope: CoroutineScope
) : BaseInteractor<MarketResponse, LoadMarketPrices.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, MarketResponse> {
        // This is read once before the request, so every result on the page gets the same currency
        // and rate.
        val currencyAndRate = ApplicationUtils.getCurrencyAndRate()
        val result = mewApiRepository.getMarketPrices(Preferences.persistent.blockchain, params.page)
        // Results are updated in place; the original response is returned
        result.map { marketResponse ->
            marketResponse.results.forEach { it.setCurrencyAndRate(currencyAndRate) }
            // The check skips sorting only for zero or one result, which are already in order.
            if (marketResponse.results.size > 1) {
                marketResponse.results.sortByDescending { it.marketCap }
            }
        }
        return result
    }

    data class Params(val page: Int)
}
