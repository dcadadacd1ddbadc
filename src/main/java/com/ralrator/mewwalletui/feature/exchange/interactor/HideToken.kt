/*
 * Sets the hidden flag of the token row with the given description id and returns Right, as run
 * has no failure branch of its own.
 */
package com.ralrator.mewwalletui.feature.exchange.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class HideToken(viewModelScope: CoroutineScope) :
    BaseInteractor<BaseInteractor.None, HideToken.Params>(viewModelScope) {

    data class Params(val descriptionId: Long, val isHidden: Boolean)

    override suspend fun run(params: Params): Either<Failure, BaseInteractor.None> {
        Database.getInstance().tokensDao.updateHidden(params.descriptionId, params.isHidden)

        return Either.Right(BaseInteractor.None())
    }
}
