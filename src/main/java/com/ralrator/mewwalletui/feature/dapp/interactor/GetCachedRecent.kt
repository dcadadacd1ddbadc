/*
 * Reads recent browser entries through the recent DAO. It passes the blockchain held in persistent
 * preferences, the same value AddRecent stamps on each entry it saves.
 */
package com.ralrator.mewwalletui.feature.dapp.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.database.DappInfo
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class GetCachedRecent(viewModelScope: CoroutineScope) : BaseInteractor<List<DappInfo>, GetCachedRecent.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, List<DappInfo>> {
        // The blockchain is read on every call, not cached, so a call made after a switch passes
        // the new value.
        return Either.Right(Database.getInstance().getBrowserRecentDao().getAll(Preferences.getPersistent().blockchain))
    }

    class Params
}
