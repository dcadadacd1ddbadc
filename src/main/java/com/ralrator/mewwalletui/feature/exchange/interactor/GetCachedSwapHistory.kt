package com.ralrator.mewwalletui.feature.exchange.interactor

import com.ralrator.mewwalletbl.core.api.Either.Right
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.database.Swap
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor

import kotlinx.coroutines.CoroutineScope

class GetCachedSwapHistory(viewModelScope: CoroutineScope) :
    BaseInteractor<List<Swap>, GetCachedSwapHistory.Params>(viewModelScope) {

    /**
     * The blockchain is read from preferences each time run executes, so switching chains changes
     * what comes back: the swaps from or to that chain.
     */
    override suspend fun run(params: Params) = Preferences.persistent.blockchain.let { blockchain ->
        Database.instance.exchangeDao.getAll().filter { it.blockchain == blockchain || it.toChain == blockchain }
    }.let(::Right)

    class Params

}
