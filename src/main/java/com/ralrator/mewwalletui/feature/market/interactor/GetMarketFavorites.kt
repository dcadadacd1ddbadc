/*
 * Reports whether a token contract address is among the market favorites of the blockchain stored
 * in persistent preferences, as true or false inside a successful result.
 */
package com.ralrator.mewwalletui.feature.market.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class GetMarketFavorites(viewModelScope: CoroutineScope) :
    BaseInteractor<Boolean, GetMarketFavorites.Params>(viewModelScope) {
    override suspend fun run(params: Params): Either<Failure, Boolean> {
        val blockchain = Preferences.persistent.getBlockchain()

        // The DAO lookup is wrapped in Either.Right only to read rightOrNull back, so the answer
        // is true when that yields a non-null row for this blockchain and address.
        return Either.Right(
            Either.Right(
                Database.instance.marketFavoriteDao.get(
                    blockchain,
                    params.address
                )
            ).rightOrNull != null
        )
    }

    class Params(val address: Address)
}
