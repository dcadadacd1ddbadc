/*
 * Reports whether a watchlist row exists for the given token id: Right(true) when the lookup finds
 * a row, Right(false) when it returns null.
 */
package com.ralrator.mewwalletui.feature.market.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class IsInMarketWatchlist(viewModelScope: CoroutineScope) : BaseInteractor<Boolean, IsInMarketWatchlist.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, Boolean> {
        val entry = Database.instance.marketWatchlistDao.get(params.tokenId)
        return Either.Right(entry != null)
    }

    data class Params(val tokenId: String)

}
