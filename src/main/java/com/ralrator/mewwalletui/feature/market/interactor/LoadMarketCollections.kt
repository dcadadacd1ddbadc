/*
 * Fetches market collections from the API repository and sets the user's currency and exchange
 * rate on every token in every collection before handing back the same result.
 */
package com.ralrator.mewwalletui.feature.market.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.api.map
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionItem
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class LoadMarketCollections(viewModelScope: CoroutineScope) :
    BaseInteractor<List<MarketCollectionItem>, LoadMarketCollections.Params>(viewModelScope) {
    override suspend fun run(params: Params): Either<Failure, List<MarketCollectionItem>> {
        val currencyAndRate = ApplicationUtils.getCurrencyAndRate()
        val result = getMewApiRepository().getMarketCollections()
        // Rates are applied to the loaded items in place
        result.map { collections ->
            collections.forEach {
                it.tokens.forEach { token ->
                    token.setCurrencyAndRate(currencyAndRate)
                }
            }
        }
        // The map lambda's return value is thrown away, and this is the repository's own result
        // object, whose tokens were updated if it succeeded.
        return result
    }

    class Params
}
