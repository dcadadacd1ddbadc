/*
 * Asks mewApiRepository for estimated transaction speeds at one or more price strings, all sent in
 * a single request.
 */
package com.ralrator.mewwalletui.feature.main.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.api.EstimateTransactionSpeed
import com.ralrator.mewwalletbl.data.api.RequestEstimateByPrice
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class LoadEstimatedTransactionSpeed(viewModelScope: CoroutineScope) :
    BaseInteractor<List<EstimateTransactionSpeed>, LoadEstimatedTransactionSpeed.Params>(
        viewModelScope
    ) {
    class Params(val price: List<String>) {
        /**
         * This constructor covers a single price by wrapping it in a one-element list.
         */
        constructor(price: String) : this(listOf(price))
    }

    override suspend fun run(params: Params): Either<Failure, List<EstimateTransactionSpeed>> {
        // Each price is added to one request object in list order; an empty list still sends a
        // request that holds no prices.
        val requestPrice = RequestEstimateByPrice().apply { params.price.forEach { requestPrice(it) } }
        return mewApiRepository.getEstimateTransactionSpeed(requestPrice)
    }
}
