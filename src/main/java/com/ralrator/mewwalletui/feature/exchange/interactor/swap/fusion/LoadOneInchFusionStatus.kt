/*
 * Fetches the fusion status for a swap by uuid and writes it into the stored swap row. It then
 * reads that row back and returns it with the user's currency and rate attached.
 */
package com.ralrator.mewwalletui.feature.exchange.interactor.swap.fusion

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.database.Swap
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope
import java.util.Date

class LoadOneInchFusionStatus(viewModelScope: CoroutineScope) :
    BaseInteractor<Swap, LoadOneInchFusionStatus.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, Swap> {
        // Any failed API result is replaced by a generic ApiError, so the repository's own failure
        // never reaches the caller.
        val statusData =
            getMewApiRepository().getSwapFusionStatus(params.uuid).rightOrNull ?: return Either.Left(
                Failure.ApiError(Exception("Api Error"))
            )

        // This update runs before the read below, so the returned swap already holds the fetched
        // status and hashes. A missing updatedAt is stored as the current time.
        Database.getInstance().exchangeDao.updateStatusById(
            params.swapId,
            statusData.status,
            statusData.updatedAt ?: Date(),
            statusData.hashFrom,
            statusData.hashTo ?: ""
        )

        val currencyRate = ApplicationUtils.getCurrencyAndRate()
        val currency = currencyRate.first
        val exchangeRate = currencyRate.second

        // Currency and rate are set only on the returned object; this method does not write them
        // to the database.
        Database.getInstance().exchangeDao.getSwap(params.swapId)?.let { swap ->
            swap.exchangeRate = exchangeRate
            swap.currency = currency
            return Either.Right(swap)
        }

        return Either.Left(Failure.DbError("Swap ID is absent in DB Exchange"))
    }

    data class Params(val swapId: Long, val uuid: String)
}
