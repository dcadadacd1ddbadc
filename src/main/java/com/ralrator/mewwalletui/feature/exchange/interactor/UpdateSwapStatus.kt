/*
 * Writes a new status and timestamp for a swap, found either by its swap id or by its transaction
 * hash. Each secondary constructor sets exactly one key, and run checks swapId first, so if both
 * are set only the id path runs. If neither key is set, nothing is written and success is still
 * returned.
 */
package com.ralrator.mewwalletui.feature.exchange.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.api.TransactionStatus
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope
import java.util.Date

class UpdateSwapStatus(viewModelScope: CoroutineScope) : BaseInteractor<BaseInteractor.None, UpdateSwapStatus.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, None> {
        if (params.swapId != null) {
            // The fourth argument is always an empty string on this path.
            Database.instance.exchangeDao.updateStatusById(params.swapId, params.status, params.timestamp, "")
        } else if (params.txHash != null) {
            // The hash path also updates the matching transaction record, so the swap and its
            // transaction carry the same status and timestamp.
            Database.instance.exchangeDao.updateStatusByHash(params.txHash, params.status, params.timestamp)
            Database.instance.transactionsDao.updateStatus(params.txHash, params.status, params.timestamp)
        }

        return Either.Right(None())
    }
    
    class Params(
        val swapId: Long?,
        val txHash: String?,
        val status: TransactionStatus,
        val timestamp: Date
    ) {
        constructor(swapId: Long, status: TransactionStatus, timestamp: Date) : this(swapId, null, status, timestamp)
        constructor(txHash: String, status: TransactionStatus, timestamp: Date) : this(null, txHash, status, timestamp)
    }
}
