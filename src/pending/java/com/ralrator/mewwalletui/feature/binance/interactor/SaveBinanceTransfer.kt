/*
 * Turns a BinanceStatus supplied by the caller into a history entity and writes it to the local
 * table, without any API call.
 */
package com.ralrator.mewwalletui.feature.binance.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.api.binance.BinanceStatus
import com.ralrator.mewwalletbl.data.database.EntityBinanceHistory
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class SaveBinanceTransfer(viewModelScope: CoroutineScope) : BaseInteractor<BaseInteractor.None, SaveBinanceTransfer.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, None> {

        // The entity is built from params.data alone; unlike GetBinanceStatus, no previously
        // stored deposit hash is merged in.
        EntityBinanceHistory(params.data).apply {
            Database.instance.binanceHistoryDao.insertOrReplace(this)
        }

        // Success with None is always returned once the write completes.
        return Either.Right(None())
    }

    data class Params(
        val data: BinanceStatus
    )
}
