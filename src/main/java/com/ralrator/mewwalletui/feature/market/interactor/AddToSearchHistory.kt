/*
 * Saves a token contract address to the market search history of the blockchain chosen in
 * persistent preferences, and stamps the entry with the current time. It makes one write and
 * returns success once that call returns.
 */
package com.ralrator.mewwalletui.feature.market.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.database.EntityMarketSearchHistory
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import java.util.Date
import kotlinx.coroutines.CoroutineScope

class AddToSearchHistory(viewModelScope: CoroutineScope) :
    BaseInteractor<BaseInteractor.None, AddToSearchHistory.Params>(viewModelScope) {
    override suspend fun run(params: Params): Either<Failure, None> {
        val blockchain = Preferences.persistent.getBlockchain()

        // A new Date is made on each call, so two searches for the same address produce entries
        // with different timestamps.
        Database.instance.marketSearchHistoryDao.insertOrIgnore(
            EntityMarketSearchHistory(
                blockchain = blockchain,
                contract = params.address,
                timestamp = Date()
            )
        )

        return Either.Right(None())
    }

    data class Params(
        val address: Address
    )
}
