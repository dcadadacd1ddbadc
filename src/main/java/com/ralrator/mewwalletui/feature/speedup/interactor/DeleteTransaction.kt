/*
 * Deletes a stored transaction by its hash through the transactions DAO and reports success with
 * an empty None result.
 */
package com.ralrator.mewwalletui.feature.speedup.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

internal class DeleteTransaction(viewModelScope: CoroutineScope)
    : BaseInteractor<BaseInteractor.None, DeleteTransaction.Params>(viewModelScope) {

    /**
     * Returns Right as soon as the DAO call returns; this method does not catch an exception
     * thrown by the delete.
     */
    override suspend fun run(params: Params): Either<Failure, None> {
        Database.instance.transactionsDao.deleteTransaction(params.hash)
        return Either.Right(None())
    }

    data class Params(
        val hash: String
    )
}
