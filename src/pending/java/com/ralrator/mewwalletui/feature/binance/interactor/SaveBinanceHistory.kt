/*
 * Downloads the Binance transfer history for every wallet address in preferences and inserts or
 * replaces each record in the local history table.
 */
package com.ralrator.mewwalletui.feature.binance.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.database.EntityBinanceHistory
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class SaveBinanceHistory(viewModelScope: CoroutineScope) : BaseInteractor<BaseInteractor.None, SaveBinanceHistory.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, None> {

        // Addresses are requested one at a time, in order; an address whose request fails is
        // skipped and the remaining addresses still run.
        Preferences.wallet.walletAddresses.forEach { address ->

            mewApiRepository.getBinanceHistory(address).rightOrNull?.forEach {
                EntityBinanceHistory(it).apply {
                    Database.instance.binanceHistoryDao.insertOrReplace(this)
                }
            }
        }

        // Success is returned even when every request failed.
        return Either.Right(None())
    }

    class Params
}
