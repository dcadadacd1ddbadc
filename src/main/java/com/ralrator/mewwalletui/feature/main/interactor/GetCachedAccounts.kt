/*
 * Loads the accounts saved in the local database for one network and always returns them as a
 * success, even when the list is empty; no network call is made.
 */
package com.ralrator.mewwalletui.feature.main.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.database.EntityAccount
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class GetCachedAccounts(
    viewModelScope: CoroutineScope
): BaseInteractor<List<EntityAccount>, GetCachedAccounts.Params>(viewModelScope) {

    /**
     * The default is read from persistent preferences each time Params is built without an
     * argument, so it follows whichever blockchain is selected then.
     */
    data class Params(
        val blockchain: Blockchain = Preferences.persistent.blockchain
    )

    override suspend fun run(params: Params): Either<Failure, List<EntityAccount>> {
        val networkType = params.blockchain.networkType
        /**
         * Only the blockchain's networkType is used as the query key.
         */
        val pair = Database.instance.accountsDao.getAll(networkType)
        return Either.Right(pair)
    }
}
