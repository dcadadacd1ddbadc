/*
 * Searches market prices for a query on the blockchain stored in persistent preferences, then
 * stamps each returned MarketItem with one currency and rate read before the request, so all items
 * in a result share the same conversion.
 */
package com.ralrator.mewwalletui.feature.exchange.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.api.map
import com.ralrator.mewwalletbl.data.api.market.MarketItem
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class SearchMarketPrices(viewModelScope: CoroutineScope) : BaseInteractor<List<MarketItem>, SearchMarketPrices.Params>(viewModelScope) {

    data class Params(val query: String)

    override suspend fun run(params: Params): Either<Failure, List<MarketItem>> {
        val currencyAndRate = ApplicationUtils.getCurrencyAndRate()
        /**
         * The call to also hands back the repository result itself, so the mapping inside runs
         * only for its side effect on the items.
         */
        return mewApiRepository.searchMarketPrices(Preferences.persistent.blockchain, params.query).also {
            it.map {
                it.forEach {
                    it.currencyAndRate = currencyAndRate
                }
            }
        }
    }
}
