/*
 * Wraps one repository request for a page of market collection tokens, and the base interactor
 * runs it with the given Params to deliver an Either of failure or response.
 */
package com.ralrator.mewwalletui.feature.market.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionTokensResponse
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class LoadCollectionTokens(viewModelScope: CoroutineScope) : BaseInteractor<MarketCollectionTokensResponse, LoadCollectionTokens.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, MarketCollectionTokensResponse> {
        return mewApiRepository.getMarketCollectionTokens(
            params.data,
            params.type,
            params.nextKey,
            params.chain,
        )
    }

    /**
     * Only data and type are required; nextKey and chain default to null and go to the repository
     * unchanged, in declaration order.
     */
    data class Params(
        val data: String,
        val type: String,
        val nextKey: String? = null,
        val chain: String? = null,
    )
}
