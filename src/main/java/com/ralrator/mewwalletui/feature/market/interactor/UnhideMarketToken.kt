/*
 * Unhides a market token by deleting its row from the market hidden token table, then clears the
 * hidden flag on matching legacy token records for the given crypto ids.
 */
package com.ralrator.mewwalletui.feature.market.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor.None
import kotlinx.coroutines.CoroutineScope

class UnhideMarketToken(viewModelScope: CoroutineScope) : BaseInteractor<None, UnhideMarketToken.Params>(viewModelScope) {
    override suspend fun run(params: Params): Either<Failure, None> {
        val db = Database.instance
        db.marketHiddenTokenDao.delete(params.tokenId)
        syncLegacyHiddenState(params.cryptoIds, false)

        return Either.Right(None())
    }

    /**
     * With the default empty cryptoIds, no legacy token records are changed.
     */
    data class Params(val tokenId: String, val cryptoIds: List<String> = emptyList())
}
