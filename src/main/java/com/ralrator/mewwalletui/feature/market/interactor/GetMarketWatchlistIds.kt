/*
 * Reads every market watchlist row and returns only their token ids, in the order getAll gives
 * them; an empty table gives an empty list.
 */
package com.ralrator.mewwalletui.feature.market.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class GetMarketWatchlistIds(
    viewModelScope: CoroutineScope,
) : BaseInteractor<List<String>, BaseInteractor.None>(viewModelScope) {

    override suspend fun run(params: None): Either<Failure, List<String>> {
        return Either.Right(
            Database.instance.marketWatchlistDao.getAll().map { it.tokenId }
        )
    }

}
