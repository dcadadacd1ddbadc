/*
 * Polls the status of a cross-chain swap by its uuid and writes the status, update time and hashes
 * into the stored exchange row for swapId. It then returns that row, reloaded and tagged with the
 * current currency and exchange rate. A COMPLETE status also marks the source transaction, found
 * by hashFrom, as SUCCESS.
 */
package com.ralrator.mewwalletui.feature.exchange.interactor.swap

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.api.TransactionStatus
import com.ralrator.mewwalletbl.data.database.Swap
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import java.math.BigDecimal
import java.util.Date
import kotlinx.coroutines.CoroutineScope

class LoadSwapCrossChainStatus(viewModelScope: CoroutineScope): BaseInteractor<Swap, LoadSwapCrossChainStatus.Params>(viewModelScope) {
    override suspend fun run(params: Params): Either<Failure, Swap> {
        val repo = mewApiRepository
        // A failed request and a response without a status are both reported as ApiError before
        // anything is written.
        val rightOrNull = repo.getSwapCrossChainStatus(params.uuid).rightOrNull ?: return Either.Left(Failure.ApiError(Exception("Api Error")))
        val statusTransaction = rightOrNull.status ?: return Either.Left(Failure.ApiError(Exception("Entry does not exist")))
        // When the API sends no updatedAt, the current time is stored instead.
        val date = rightOrNull.updatedAt ?: Date()
        Database.getInstance()
            .exchangeDao
            .updateStatusById(
                params.swapId,
                statusTransaction,
                date,
                rightOrNull.hashFrom,
                rightOrNull.hashTo ?: ""
            )

        if (statusTransaction == TransactionStatus.COMPLETE) {
            Database.getInstance()
                .transactionsDao
                .updateStatus(rightOrNull.hashFrom, TransactionStatus.SUCCESS, date)
        }

        val currencyAndRate = ApplicationUtils.getCurrencyAndRate()
        val currency = currencyAndRate.first
        val exchangeRate: BigDecimal = currencyAndRate.second
        // The swap is read after the updates so the returned object carries the new status. If
        // swapId has no row, DbError is returned, although the updates above have already run.
        return Database.getInstance()
            .exchangeDao
            .getSwap(params.swapId)?.let {
                it.exchangeRate = exchangeRate
                it.currency = currency

                Either.Right(it)
            } ?: Either.Left(Failure.DbError("Swap ID is absent in DB Exchange"))
    }

    data class Params(
        val swapId: Long,
        val uuid: String
    )
}
