/*
 * Writes a transaction's new status and the current time to the local transactions table, keyed by
 * transaction hash.
 */
package com.ralrator.mewwalletui.feature.main.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.api.TransactionStatus
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope
import java.util.Date

class UpdateTransactionStatus(viewModelScope: CoroutineScope) : BaseInteractor<BaseInteractor.None, UpdateTransactionStatus.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, None> {
        // A PENDING status is never written, yet the result is still Right, so callers cannot tell
        // whether an update happened.
        if (params.status != TransactionStatus.PENDING) {
            // Date() records the time of this call as the update time.
            Database.instance.transactionsDao.updateStatus(params.txHash, params.status, Date())
        }
        return Either.Right(None())
    }

    data class Params(val txHash: String, val status: TransactionStatus)
}
