/*
 * Stores a transaction hash on an existing swap identified by its id, then reports success. run
 * catches nothing itself, so it has no failure result of its own.
 */
package com.ralrator.mewwalletui.feature.exchange.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class UpdateSwapTxHashById(viewModelScope: CoroutineScope) : BaseInteractor<BaseInteractor.None, UpdateSwapTxHashById.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, None> {
        Database.instance.exchangeDao.updateTxHashById(params.swapId, params.hash)

        return Either.Right(None())
    }
    
    data class Params(
        val swapId: Long,
        val hash: String
    )
}
