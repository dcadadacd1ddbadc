/*
 * Forwards the payload string to mewApiRepository.getEggState and returns that result unchanged,
 * typed as Any, so callers must cast it themselves.
 */
package com.ralrator.mewwalletui.feature.denver.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class GetEggState(viewModelScope: CoroutineScope) : BaseInteractor<Any, GetEggState.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, Any> {
        return mewApiRepository.getEggState(params.payload)
    }

    data class Params(
        val payload: String
    )
}
