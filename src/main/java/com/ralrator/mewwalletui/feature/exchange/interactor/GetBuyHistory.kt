/*
 * Fetches purchase history from the API repository for an anonymous id and an optional pagination
 * token, and returns the repository's Either result, failure or history, unchanged.
 */
package com.ralrator.mewwalletui.feature.exchange.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.PurchaseHistory
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor

import kotlinx.coroutines.CoroutineScope

class GetBuyHistory(viewModelScope: CoroutineScope) :
    BaseInteractor<PurchaseHistory, GetBuyHistory.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, PurchaseHistory> =
        mewApiRepository.getPurchaseHistory(params.anonymousId, params.paginationToken)

    /**
     * A null paginationToken is passed on to the repository as null.
     */
    data class Params(val anonymousId: String, val paginationToken: String?)

}
