/*
 * Interactor that loads a SpindlResponse through mewApiRepository inside the given view model
 * coroutine scope, using the BaseInteractor run contract.
 */
package com.ralrator.mewwalletui.feature.spindl

import com.ralrator.mewwalletbl.data.spindl.SpindlResponse
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class GetSpindl(viewModelScope: CoroutineScope) : BaseInteractor<SpindlResponse, GetSpindl.Params>(viewModelScope) {

    override suspend fun run(params: Params) = mewApiRepository.getSpindl()

    data class Params(
        val profileId: String? = null
    )

}
