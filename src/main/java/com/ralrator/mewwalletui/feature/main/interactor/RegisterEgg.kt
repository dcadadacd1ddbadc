/*
 * Registers an egg by sending a string payload to the repository, passing the caller's coroutine
 * scope to the base interactor.
 */
package com.ralrator.mewwalletui.feature.main.interactor

import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor

import kotlinx.coroutines.CoroutineScope

class RegisterEgg(
        viewModelScope: CoroutineScope
) : BaseInteractor<Any, RegisterEgg.Params>(viewModelScope) {

    /**
     * The repository result is returned as is.
     */
    override suspend fun run(params: Params) = mewApiRepository.registerEgg(params.payload)

    data class Params(val payload: String)
}
