/*
 * Sends user feedback about a swap. run copies the four Params strings, in order, into a
 * SwapFeedbackRequest and returns the MEW API repository's Either unchanged, so any Failure comes
 * from the repository.
 */
package com.ralrator.mewwalletui.feature.exchange.interactor.swap

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.api.SwapFeedbackRequest
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor

import kotlinx.coroutines.CoroutineScope

internal class SendSwapFeedback(viewModelScope: CoroutineScope) :
    BaseInteractor<Any, SendSwapFeedback.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, Any> {
        val request = SwapFeedbackRequest(
            params.reason,
            params.message,
            params.iso,
            params.device
        )
        // Nothing is validated here, so empty strings are sent exactly as given.
        return getMewApiRepository().sendSwapFeedback(request)
    }

    data class Params(
        val reason: String,
        val message: String,
        val iso: String,
        val device: String
    )
}
