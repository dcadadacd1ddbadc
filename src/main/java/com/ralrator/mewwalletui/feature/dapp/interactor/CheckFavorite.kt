/*
 * Answers whether a URL is stored as a browser favorite. It returns Right(true) when the favorite
 * DAO finds a row for that URL and writes nothing, matching the state AddFavorite's toggle leaves.
 */
package com.ralrator.mewwalletui.feature.dapp.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class CheckFavorite(viewModelScope: CoroutineScope) : BaseInteractor<Boolean, CheckFavorite.Params>(viewModelScope) {
    override suspend fun run(params: Params): Either<Failure, Boolean> {
        return Either.Right(Database.getInstance().getBrowserFavoriteDao().get(params.url) != null)
    }

    data class Params(val url: String)
}
