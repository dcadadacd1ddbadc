/*
 * Appends a token to the market watchlist, giving it a position one past that of the first row
 * getAll returns, or 0 when the table is empty.
 */
package com.ralrator.mewwalletui.feature.market.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.database.EntityMarketWatchlist
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class AddToMarketWatchlist(viewModelScope: CoroutineScope) : BaseInteractor<BaseInteractor.None, AddToMarketWatchlist.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, None> {
        val dao = Database.instance.marketWatchlistDao
        // The first row is treated as the highest position, so this relies on getAll ordering rows
        // by position, highest first. An empty table yields -1, and the new entry gets 0.
        val maxPosition = dao.getAll().firstOrNull()?.position ?: -1L
        // If the row conflicts with an existing one, the insert is skipped and the call still
        // returns Right.
        dao.insertOrIgnore(EntityMarketWatchlist(tokenId = params.tokenId, position = maxPosition + 1))
        return Either.Right(None())
    }

    data class Params(val tokenId: String)

}
