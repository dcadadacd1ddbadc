/*
 * Searches market collections by a text query, optionally narrowed by data and chain, delegating
 * entirely to mewApiRepository and returning its Either as is.
 */
package com.ralrator.mewwalletui.feature.market.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionMeta
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class SearchMarketCollections(viewModelScope: CoroutineScope) :
    BaseInteractor<List<MarketCollectionMeta>, SearchMarketCollections.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, List<MarketCollectionMeta>> =
        mewApiRepository.searchMarketCollections(
            params.query,
            params.data,
            params.chain
        )

    /**
     * data and chain default to null, so a query-only search leaves both unset.
     */
    data class Params(
        val query: String,
        val data: String? = null,
        val chain: String? = null
    ) {
        // These are candidate values for data, but run passes data through without checking it
        // against them.
        companion object {
            const val DATA_CRYPTO = "crypto"
            const val DATA_STOCKS = "stocks"
        }
    }
}
