/*
 * Fetches the market movers for a given blockchain and sets the user's currency and exchange rate
 * on each returned item before returning the repository's result. Unlike the other interactors
 * here, it takes the blockchain from Params rather than from preferences.
 */
package com.ralrator.mewwalletui.feature.market.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.api.map
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.MarketResponse
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class LoadMarketMovers(viewModelScope: CoroutineScope) :
    BaseInteractor<MarketResponse, LoadMarketMovers.Params>(viewModelScope) {
    override suspend fun run(params: Params): Either<Failure, MarketResponse> {
        val currencyAndRate = ApplicationUtils.getCurrencyAndRate()

        val result = getMewApiRepository().getMarketMovers(params.blockchain)
        // Rates are applied to the loaded items in place
        result.map { response ->
            response.results.forEach {
                it.setCurrencyAndRate(currencyAndRate)
            }
        }
        // The map call is used only for its side effect; its output is dropped and the original
        // result is returned.
        return result
    }

    data class Params(
        val blockchain: Blockchain
    )
}
