/*
 * Replaces an old transaction hash with a new one in both the exchange records and the Lido
 * history records, so both histories point at the new transaction.
 */
package com.ralrator.mewwalletui.feature.speedup.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

internal class UpdateSwapAndLidoTxHash(viewModelScope: CoroutineScope)
    : BaseInteractor<BaseInteractor.None, UpdateSwapAndLidoTxHash.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, None> {
        // The two updates run in order against the same database instance. If the first throws,
        // the second never runs, and nothing here wraps them in a single database transaction.
        Database.instance.run {
            exchangeDao.updateTxHash(
                params.oldTxHash,
                params.newTxHash
            )
            lidoHistoryDao.updateTxHash(
                params.oldTxHash,
                params.newTxHash
            )
        }
        return Either.Right(None())
    }

    data class Params(
        val oldTxHash: String,
        val newTxHash: String
    )
}
