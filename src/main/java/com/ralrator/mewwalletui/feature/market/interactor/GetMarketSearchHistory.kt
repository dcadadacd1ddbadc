/*
 * Reads the market search history for the blockchain stored in persistent preferences and returns
 * its contract addresses as a successful result.
 */
package com.ralrator.mewwalletui.feature.market.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class GetMarketSearchHistory(viewModelScope: CoroutineScope) :
    BaseInteractor<List<Address>, GetMarketSearchHistory.Params>(viewModelScope) {
    override suspend fun run(params: Params): Either<Failure, List<Address>> {
        val blockchain = Preferences.persistent.getBlockchain()

        // The DAO's list is passed through unchanged, so its order is whatever getAll provides.
        return Either.Right(
            Database.instance.marketSearchHistoryDao.getAll(blockchain)
        )
    }

    /**
     * Params carries no data; callers pass an instance only to fit the interactor's type.
     */
    class Params
}
