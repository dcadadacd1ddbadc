/*
 * Reads the market favorites stored in the local database for the currently selected blockchain
 * and returns them wrapped as a success. Params carries no data.
 */
package com.ralrator.mewwalletui.feature.exchange.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.database.EntityMarketFavorite
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class GetMarketFavorites (viewModelScope: CoroutineScope) :
    BaseInteractor<List<EntityMarketFavorite>, GetMarketFavorites.Params>(viewModelScope) {

    class Params

    /**
     * The blockchain is read from persistent preferences on each call, so switching chains changes
     * which favorites come back. This method never builds a Left itself.
     */
    override suspend fun run(params: Params): Either<Failure, List<EntityMarketFavorite>> {
        return Either.Right(
            Database.instance.marketFavoriteDao.getAll(Preferences.persistent.blockchain)
        )
    }
}
