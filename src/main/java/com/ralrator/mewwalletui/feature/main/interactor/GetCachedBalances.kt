/*
 * Reads the cached primary balances for the blockchain stored in preferences, keeps one entry per
 * address and returns them ordered by position.
 */
package com.ralrator.mewwalletui.feature.main.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class GetCachedBalances(
    viewModelScope: CoroutineScope
): BaseInteractor<List<ExtBalanceInfo>, GetCachedBalances.Params>(viewModelScope) {

    /**
     * Params carries no data; run always takes the blockchain from persistent preferences instead.
     */
    class Params

    override suspend fun run(params: Params): Either<Failure, List<ExtBalanceInfo>> {
        val blockchain = Preferences.persistent.blockchain
        val primaryBalances = Database.instance.balancesDao.getPrimaryBalances(blockchain)
        // Keeps the newest row per address: for example, two rows for one address with timestamps
        // 5 and 9 leave only the row with 9. The survivors are then sorted by position.
        val pair = primaryBalances.groupBy { it.address }.entries.map { (t, u) -> u.maxByOrNull { it.timestamp } }
            .filterNotNull()
            .sortedBy { it.position }
        return Either.Right(pair)
    }
}
