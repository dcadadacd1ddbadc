/*
 * Loads the account and contract pairs stored as swapped for the selected blockchain from the
 * local exchange table and returns them as a success.
 */
package com.ralrator.mewwalletui.feature.exchange.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.database.SwapAccountContract
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class GetSwappedTokens (viewModelScope: CoroutineScope) :
    BaseInteractor<List<SwapAccountContract>, GetSwappedTokens.Params>(viewModelScope) {

    class Params

    /**
     * The return type is narrowed to Either.Right, so callers can see statically that this method
     * yields no failure. The chain is read from preferences on each call.
     */
    override suspend fun run(params: Params): Either.Right<List<SwapAccountContract>> {
        return Either.Right(
            Database.instance.exchangeDao
                .getSwapped(Preferences.persistent.blockchain)
        )
    }
}
