/*
 * Fetches LidoInfo through the API repository as an interactor tied to the given coroutine scope,
 * yielding either a Failure or the info.
 */
package com.ralrator.mewwalletui.feature.earn.interactor.lido

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.api.lido.LidoInfo
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class LoadLidoInfo(viewModelScope: CoroutineScope) :
    BaseInteractor<LidoInfo, LoadLidoInfo.Params>(viewModelScope) {

    /**
     * Has no fields, because the request takes no arguments.
     */
    class Params

    override suspend fun run(params: Params): Either<Failure, LidoInfo> {
        return mewApiRepository.getLidoInfo()
    }
}
