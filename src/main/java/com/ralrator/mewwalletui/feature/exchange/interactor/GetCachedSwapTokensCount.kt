/*
 * Counts the swap tokens cached in the local database for the chain saved in preferences, read on
 * each run; Params carries nothing, and the count is returned wrapped in Right.
 */
package com.ralrator.mewwalletui.feature.exchange.interactor

import com.ralrator.mewwalletbl.core.api.Either.Right
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor

import kotlinx.coroutines.CoroutineScope

class GetCachedSwapTokensCount(viewModelScope: CoroutineScope) :
    BaseInteractor<Int, GetCachedSwapTokensCount.Params>(viewModelScope) {

    override suspend fun run(params: Params) =
        Database.instance.swapTokensDao.getCount(Preferences.persistent.blockchain)
            .let(::Right)

    class Params

}
