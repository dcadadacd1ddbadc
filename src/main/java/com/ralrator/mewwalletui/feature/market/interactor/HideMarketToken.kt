/*
 * Stores a hide record for a market token, replacing any earlier record for the same key, and then
 * hands the crypto ids and the sync flag to syncLegacyHiddenState. It returns Right(None) once
 * both steps finish.
 */
package com.ralrator.mewwalletui.feature.market.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.MarketHiddenTokenMode
import com.ralrator.mewwalletbl.data.database.EntityMarketHiddenToken
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class HideMarketToken(viewModelScope: CoroutineScope) : BaseInteractor<BaseInteractor.None, HideMarketToken.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, None> {
        val db = Database.instance
        db.marketHiddenTokenDao.insertOrReplace(
            EntityMarketHiddenToken(params.tokenId, params.mode),
        )
        // Runs only after the market record is written, so the new mode is stored before any
        // syncing of older hidden state.
        syncLegacyHiddenState(params.cryptoIds, params.syncLegacyHidden)
        return Either.Right(None())
    }

    /**
     * With only a token id given, the token is hidden in ALWAYS mode, with no crypto ids and
     * syncing turned on.
     */
    data class Params(
        val tokenId: String,
        val cryptoIds: List<String> = emptyList(),
        val mode: MarketHiddenTokenMode = MarketHiddenTokenMode.ALWAYS,
        val syncLegacyHidden: Boolean = true,
    )

}
