/*
 * Toggles a browser favorite for a URL. It looks the URL up through the favorite DAO, inserts a
 * new entry stamped with the current time when none exists, and deletes the existing entry
 * otherwise.
 */
package com.ralrator.mewwalletui.feature.dapp.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.database.EntityBrowserFavorite
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope
import java.util.Date

class AddFavorite(viewModelScope: CoroutineScope) : BaseInteractor<Boolean, AddFavorite.Params>(viewModelScope) {
    override suspend fun run(params: Params): Either<Failure, Boolean> {
        val favorite = Database.getInstance().getBrowserFavoriteDao().get(params.url)
        // Right(true) means the URL is now a favorite and Right(false) means it was just removed.
        // This method never builds a Left, so callers read the Boolean as the new state.
        return if (favorite == null) {
            Database.getInstance().getBrowserFavoriteDao().insert(
                EntityBrowserFavorite(
                    url = params.url,
                    title = params.title,
                    timestamp = Date()
                )
            )
            Either.Right(true)
        } else {
            // The delete uses the row id found by the lookup above, not the URL.
            Database.getInstance().getBrowserFavoriteDao().delete(favorite.id)
            Either.Right(false)
        }
    }

    data class Params(val url: String, val title: String?)
}
