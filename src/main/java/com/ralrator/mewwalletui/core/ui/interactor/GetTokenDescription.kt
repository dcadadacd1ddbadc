/*
 * Looks up the stored description of a token contract for the blockchain currently selected in
 * persistent preferences. It returns the row as Right, or a DbError Left that names the contract
 * when the DAO returns null.
 */
package com.ralrator.mewwalletui.core.ui.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.database.EntityTokenDescription
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import kotlinx.coroutines.CoroutineScope

class GetTokenDescription(viewModelScope: CoroutineScope) : BaseInteractor<EntityTokenDescription, GetTokenDescription.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, EntityTokenDescription> {
        // The blockchain is read on each call, so the same contract can resolve to a different row
        // after the chain is switched.
        return Database.getInstance().tokenDescriptionDao.get(params.contract, Preferences.persistent.blockchain)?.let {
            Either.Right(it)
        } ?: Either.Left(Failure.DbError("No token description found for ${params.contract}"))
    }

    class Params(val contract: Address)
}
