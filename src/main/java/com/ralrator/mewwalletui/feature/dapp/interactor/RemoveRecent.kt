/*
 * Removes browser recents. With a URL it deletes the single matching entry, and with a null URL it
 * clears every recent of the current blockchain.
 */
package com.ralrator.mewwalletui.feature.dapp.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class RemoveRecent(viewModelScope: CoroutineScope) : BaseInteractor<Boolean, RemoveRecent.Params>(viewModelScope) {
    override suspend fun run(params: Params): Either<Failure, Boolean> {
        params.url?.let {
            val old = Database.getInstance().getBrowserRecentDao().get(it)
            // Right(false) signals that no recent was stored for the URL, so nothing was deleted.
            // The lookup is by URL and the delete is by the found row's id.
            return if (old != null) {
                Database.getInstance().getBrowserRecentDao().delete(old.id)
                Either.Right(true)
            } else {
                Either.Right(false)
            }
        } ?: run {
            // No url given: clear all recents of the current blockchain
            Database.getInstance().getBrowserRecentDao()
                .clear(Preferences.getPersistent().blockchain)
            // The clear branch reports true whether or not any rows existed.
            return Either.Right(true)
        }
    }

    data class Params(val url: String?)
}
