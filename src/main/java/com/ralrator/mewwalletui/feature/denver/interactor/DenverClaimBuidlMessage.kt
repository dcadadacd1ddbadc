/*
 * Optionally registers an order against a temporary address, then fetches the message for that
 * order through a new DenverApiRepository built on each run. Registration runs on the same
 * repository instance before getMessage, so whenever it is requested it happens before the message
 * fetch.
 */
package com.ralrator.mewwalletui.feature.denver.interactor

import com.ralrator.mewwalletbl.core.api.ApiManager
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.api.denver.DenverApiRepository
import com.ralrator.mewwalletbl.data.denver.DenverMessageResponse
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class DenverClaimBuidlMessage(viewModelScope: CoroutineScope) : BaseInteractor<DenverMessageResponse, DenverClaimBuidlMessage.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, DenverMessageResponse> {
        // The registration result is ignored; the message is requested either way
        return DenverApiRepository(ApiManager.getDenverApi()).apply {
            if (params.doRegistration) {
                // isExtraClaiming switches the registration step from mockRegistration to
                // dailyAllowance; when doRegistration is false neither runs and only the message
                // is fetched.
                if (!params.isExtraClaiming) mockRegistration(params.orderId, params.tempAddress) else dailyAllowance(params.orderId, params.tempAddress)
            }
        }.getMessage(params.orderId)
    }

    data class Params(
        val orderId: String,
        val tempAddress: String,
        val isExtraClaiming: Boolean,
        val doRegistration: Boolean
    )
}
