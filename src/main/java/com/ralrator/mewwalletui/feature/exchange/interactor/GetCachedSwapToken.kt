/*
 * Looks up one swap token description by address in the local database for the chain saved in
 * preferences, so the result follows whichever chain is active when run executes.
 */
package com.ralrator.mewwalletui.feature.exchange.interactor

import com.ralrator.mewwalletbl.core.api.Either.Left
import com.ralrator.mewwalletbl.core.api.Either.Right
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.database.SwapTokenDescription
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor

import kotlinx.coroutines.CoroutineScope

class GetCachedSwapToken(viewModelScope: CoroutineScope) :
    BaseInteractor<SwapTokenDescription, GetCachedSwapToken.Params>(viewModelScope) {

    /**
     * A missing row does not throw; it becomes a Left DbError that names the address.
     */
    override suspend fun run(params: Params) =
        Database.instance.swapTokensDao.get(
            Preferences.persistent.blockchain,
            params.address
        )?.let(::Right) ?: Left(Failure.DbError("Token ${params.address} not found"))

    data class Params(
        val address: Address
    )

}
