/*
 * Returns the stored browser favorites exactly as the favorite DAO's getAll gives them.
 */
package com.ralrator.mewwalletui.feature.dapp.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.database.DappInfo
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class GetCachedFavorites(viewModelScope: CoroutineScope) : BaseInteractor<List<DappInfo>, GetCachedFavorites.Params>(viewModelScope) {
    override suspend fun run(params: Params): Either<Failure, List<DappInfo>> {
        // Unlike GetCachedRecent, no blockchain argument is passed to the query, so the selected
        // blockchain has no part in this call.
        return Either.Right(Database.getInstance().getBrowserFavoriteDao().getAll())
    }

    class Params
}
