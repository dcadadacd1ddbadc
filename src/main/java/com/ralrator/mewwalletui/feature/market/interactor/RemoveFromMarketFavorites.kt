/*
 * Deletes the stored market favorite for an address on the blockchain currently saved in
 * persistent preferences, then reports success with an empty None result.
 */
package com.ralrator.mewwalletui.feature.market.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor.None
import kotlinx.coroutines.CoroutineScope

class RemoveFromMarketFavorites(viewModelScope: CoroutineScope) :
    BaseInteractor<None, RemoveFromMarketFavorites.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, None> {
        // Read on every run, so the delete uses whichever blockchain is selected when the
        // interactor executes.
        val blockchain = Preferences.getPersistent().blockchain

        Database.getInstance().marketFavoriteDao.delete(blockchain, params.address)

        // This method never builds a Left, so callers only ever receive Right from this code.
        return Either.Right(None())
    }

    data class Params(val address: Address)
}
