/*
 * Syncs the locally stored Ethereum Binance swap history with the server. It gathers active swaps
 * for each wallet address and deletes stored swaps still waiting for a deposit after their
 * timeout. It then writes each active swap with insertOrReplace and returns Right(None), even when
 * some address requests failed.
 */
package com.ralrator.mewwalletui.feature.binance.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.binance.BinanceStatus
import com.ralrator.mewwalletbl.data.api.binance.MoveStatus
import com.ralrator.mewwalletbl.data.database.EntityBinanceHistory
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope
import java.util.Date

class GetBinanceActive(viewModelScope: CoroutineScope) : BaseInteractor<BaseInteractor.None, GetBinanceActive.Params>(viewModelScope) {

    class Params

    override suspend fun run(params: Params): Either<Failure, None> {
        val active = mutableListOf<BinanceStatus>()

        Preferences.getWallet().getWalletAddresses().forEach { address ->
            getMewApiRepository().getBinanceActive(address).rightOrNull?.let {
                active.addAll(it)
            }
        }

        // This list is read once, before any deletes. It is used for both the expiry check and the
        // hash lookup, so a swap that was deleted as expired can still be found below. It is then
        // written back if the server still lists it.
        val database = Database.getInstance().binanceHistoryDao.getAll(Blockchain.ETHEREUM)
        val now = Date().time

        // Drop swaps whose deposit window has expired
        database.forEach {
            if (it.status == MoveStatus.WAITINGFORDEPOSIT && it.depositTimeout.time < now) {
                Database.getInstance().binanceHistoryDao.delete(it.id)
            }
        }

        active.forEach { newItem ->
            val oldItem = database.find { it.id == newItem.id }
            // Keep the locally stored deposit hash when the server returns none
            if (oldItem != null && newItem.depositHash.isEmpty()) {
                newItem.depositHash = oldItem.depositHash
            }
            Database.getInstance().binanceHistoryDao.insertOrReplace(EntityBinanceHistory(newItem))
        }

        // The result carries no data; callers read the updated history from the database.
        return Either.Right(None())
    }
}
