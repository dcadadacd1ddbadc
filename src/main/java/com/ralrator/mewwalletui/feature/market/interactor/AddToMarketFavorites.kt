/*
 * Records a token contract address as a market favorite for the blockchain stored in persistent
 * preferences. The run body reads that blockchain, looks up its existing favorites to work out a
 * position, writes one new row and then reports success with an empty value.
 */
package com.ralrator.mewwalletui.feature.market.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.database.EntityMarketFavorite
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class AddToMarketFavorites(viewModelScope: CoroutineScope) :
    BaseInteractor<BaseInteractor.None, AddToMarketFavorites.Params>(viewModelScope) {
    override suspend fun run(params: Params): Either<Failure, None> {
        val blockchain = Preferences.persistent.getBlockchain()

        // New favorites go after the last stored one
        val lastPosition = Database.instance.marketFavoriteDao
            .getAll(blockchain).lastOrNull()?.position?.plus(1) ?: 0L

        // The position is the last returned row's position plus one, or 0 when there are none yet;
        // for example, a last position of 4 gives 5.
        Database.instance.marketFavoriteDao.insertOrIgnore(
            EntityMarketFavorite(
                position = lastPosition,
                blockchain = blockchain,
                contractAddress = params.address
            )
        )

        return Either.Right(None())
    }

    data class Params(
        val address: Address
    )
}
