/*
 * Fetches market collection metadata for a list of ids through the repository, returning either a
 * failure or the list through the base interactor.
 */
package com.ralrator.mewwalletui.feature.market.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionMeta
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class LoadMarketCollectionTokenDetail(viewModelScope: CoroutineScope) : BaseInteractor<List<MarketCollectionMeta>, LoadMarketCollectionTokenDetail.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, List<MarketCollectionMeta>> {
        return mewApiRepository.getMarketCollectionTokenDetails(params.ids)
    }

    /**
     * The ids list is passed on as is, and nothing here checks for an empty or duplicate id.
     */
    data class Params(
        val ids: List<String>,
    )
}
