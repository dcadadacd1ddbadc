/*
 * Claims BUIDL for a Denver order by passing the order id, address and signature to
 * DenverApiRepository.claimBuidl on the Denver API, and returns its result, success or failure,
 * unchanged.
 */
package com.ralrator.mewwalletui.feature.denver.interactor

import com.ralrator.mewwalletbl.core.api.ApiManager
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.api.denver.DenverApiRepository
import com.ralrator.mewwalletbl.data.denver.DenverClaimBuidlResponse
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

internal class DenverClaimBuidl(viewModelScope: CoroutineScope) :
    BaseInteractor<DenverClaimBuidlResponse, DenverClaimBuidl.Params>(viewModelScope) {

    /**
     * All three values are sent to the API as given; none is checked or changed here.
     */
    data class Params(
        val orderId: String,
        val address: String,
        val signature: String
    )

    override suspend fun run(params: Params): Either<Failure, DenverClaimBuidlResponse> {
        return DenverApiRepository(ApiManager.getDenverApi()).claimBuidl(
            params.orderId,
            params.address,
            params.signature
        )
    }
}
