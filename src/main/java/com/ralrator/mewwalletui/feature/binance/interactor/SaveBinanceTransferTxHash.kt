/*
 * Records the on-chain deposit transaction hash for a Binance bridge transfer in the local history
 * table, keyed by bridge id.
 */
package com.ralrator.mewwalletui.feature.binance.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class SaveBinanceTransferTxHash(viewModelScope: CoroutineScope) : BaseInteractor<BaseInteractor.None, SaveBinanceTransferTxHash.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, None> {

        Database.instance.binanceHistoryDao.saveDepositHash(params.bridgeId, params.txHash)

        // Success with None is returned on every path that reaches here; an exception from the DAO
        // call is not caught in this method.
        return Either.Right(None())
    }

    data class Params(
        val bridgeId: String,
        val txHash: String
    )
}
