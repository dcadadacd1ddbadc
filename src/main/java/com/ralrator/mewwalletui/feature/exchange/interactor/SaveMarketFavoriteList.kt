/*
 * Replaces the saved market favourites for the currently selected blockchain with the given
 * contract addresses, through the market favourite DAO, and then reports success.
 */
package com.ralrator.mewwalletui.feature.exchange.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class SaveMarketFavoriteList(viewModelScope: CoroutineScope) : BaseInteractor<Boolean?, SaveMarketFavoriteList.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, Boolean?> {
        // The chain is read when run executes, not when Params is built, so the list is saved
        // under whatever blockchain preferences hold at that moment.
        val blockchain = Preferences.persistent.blockchain
        Database.getInstance()
            .marketFavoriteDao
            .deleteAndInsertList(blockchain, params.contracts)
        // Returns Right(true) unconditionally once the DAO call returns, and nothing in this
        // method catches a database error.
        return Either.Right(true)
    }

    data class Params(val contracts: List<Address>)

}
