/*
 * Removes one token from the market watchlist table by its id and reports success with None.
 */
package com.ralrator.mewwalletui.feature.market.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor.None
import kotlinx.coroutines.CoroutineScope

class RemoveFromMarketWatchlist(viewModelScope: CoroutineScope) :
    BaseInteractor<None, RemoveFromMarketWatchlist.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, None> {
        val db = Database.instance
        // Nothing here catches DAO exceptions or maps them to a Failure, so Right is returned
        // whenever delete completes.
        db.marketWatchlistDao.delete(params.tokenId)

        return Either.Right(None())
    }

    data class Params(val tokenId: String)
}
