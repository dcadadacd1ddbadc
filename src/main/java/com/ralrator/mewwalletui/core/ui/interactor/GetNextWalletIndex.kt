/*
 * Computes the index for the next wallet account on the current network as one past the last
 * stored account id.
 */
package com.ralrator.mewwalletui.core.ui.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.preference.Preferences
import kotlinx.coroutines.CoroutineScope

class GetNextWalletIndex(viewModelScope: CoroutineScope) : BaseInteractor<Int, GetNextWalletIndex.Params>(viewModelScope) {
    class Params

    override suspend fun run(params: Params): Either<Failure, Int> {
        val lastId = Database.instance.accountsDao.getLastId(Preferences.persistent.blockchain.networkType)
        // A null last id means no accounts on this network, giving 0; a last id of 4 gives 5.
        return Either.Right(if (lastId != null) lastId + 1 else 0)
    }
}
