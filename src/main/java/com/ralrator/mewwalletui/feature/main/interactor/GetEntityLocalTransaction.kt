/*
 * Looks up one locally stored transaction by its hash and returns it, or a database failure when
 * no row matches.
 */
package com.ralrator.mewwalletui.feature.main.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.database.EntityLocalTransaction
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class GetEntityLocalTransaction(
    viewModelScope: CoroutineScope
): BaseInteractor<EntityLocalTransaction, GetEntityLocalTransaction.Params>(viewModelScope) {

    data class Params(val hash: String)

    override suspend fun run(params: Params): Either<Failure, EntityLocalTransaction> {
        val localTr = Database.instance.localTransactionsDao.get(params.hash)
        return if (localTr != null) {
            Either.Right(localTr)
        } else {
            // A missing row becomes Left with a DbError that names the hash, so callers handle
            // absence through the failure path rather than through null.
            Either.Left(Failure.DbError("Transaction ${params.hash} not found"))
        }
    }
}
