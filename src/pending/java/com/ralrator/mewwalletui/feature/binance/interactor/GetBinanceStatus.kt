/*
 * Refreshes one Binance transfer's status from the API and writes it to the local history table,
 * keeping any deposit hash saved locally earlier. A failed API call is skipped, and success is
 * returned either way.
 */
package com.ralrator.mewwalletui.feature.binance.interactor

import G8.C_2
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.database.EntityBinanceHistory
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class GetBinanceStatus(viewModelScope: CoroutineScope) : BaseInteractor<BaseInteractor.None, GetBinanceStatus.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, None> {
        val result = mewApiRepository.getBinanceStatus(params.address.address, params.id)

        result.rightOrNull?.let {

            // The stored row is looked up by the returned status id before the row is replaced
            // below, so its saved hash can be carried over.
            val txHash = Database.instance.binanceHistoryDao.get(it.id)

            // Keep the locally saved deposit hash when the API returns none
            if (it.depositHash.isEmpty()) {
                // Falls back to an empty string when no row exists or the row has no hash.
                it.depositHash = txHash?.depositHash ?: ""
            }

            val status = EntityBinanceHistory(it)

            C_2.e(Database.instance.binanceHistoryDao.insertOrReplace(status))
        }

        return Either.Right(None())
    }

    data class Params(
        val id: String,
        val address: Address
    )
}
