/*
 * Turns purchase history items into stored purchase rows, all inside one try block so that any
 * exception becomes a logged database failure instead of escaping. run first looks up a token
 * description for the default address on the persisted blockchain. It then builds one row per item
 * and tags each row with that description's id. An empty history list inserts nothing and still
 * returns success.
 */
package com.ralrator.mewwalletui.feature.exchange.interactor

import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.PurchaseHistoryItem
import com.ralrator.mewwalletbl.data.database.EntityPurchase
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.core.extension.toTokenValue
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class SavePurchaseHistory(viewModelScope: CoroutineScope) : BaseInteractor<BaseInteractor.None, SavePurchaseHistory.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, None> {
        try {
            val tokenDescription =
                Database.instance.tokenDescriptionDao.get(Address.createDefault(), Preferences.persistent.blockchain)
            // When no token description is found, the rows are still written, with an id of 0
            // instead of a failure.
            val tokenDescriptionId = tokenDescription?.id ?: 0L
            // Items are inserted one at a time in list order; an exception on any insert skips the
            // remaining items and goes straight to the catch block.
            params.history.map { historyItem ->
                val purchase = EntityPurchase(
                    historyItem.id,
                    historyItem.fiatAmount,
                    historyItem.fiatCurrency,
                    historyItem.cryptoAmount.toTokenValue(18),
                    tokenDescriptionId,
                    historyItem.timestamp,
                    historyItem.status,
                    historyItem.provider
                )
                Database.instance.purchaseDao.insertOrIgnore(purchase)
            }

            return Either.Right(None())
        } catch (e: Exception) {
            // The exception is logged here, but the returned failure carries only a fixed message.
            MewLog.e(TAG, "Unable to save purchase history", e)
            return Either.Left(Failure.DbError("Unable to save purchase history"))
        }
    }

    data class Params(val history: List<PurchaseHistoryItem>)

    companion object {
        private val TAG = SavePurchaseHistory::class.java.simpleName
    }
}
