/*
 * Fetches the swap token list for the blockchain saved in persistent preferences. It returns the
 * tokens paired with that blockchain, so callers know which chain they belong to.
 */
package com.ralrator.mewwalletui.feature.exchange.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.market.MarketItem
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class LoadSwapTokens(viewModelScope: CoroutineScope) : BaseInteractor<Pair<Blockchain, List<MarketItem>>, LoadSwapTokens.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, Pair<Blockchain, List<MarketItem>>> {
        val blockchain = Preferences.persistent.blockchain
        val responds = mewApiRepository.getSwapLists(blockchain)

        // A failed request or a missing token list gives an empty list, so this returns Right
        // either way and callers cannot tell a failure from an empty list.
        return Either.Right(Pair(blockchain, responds.rightOrNull?.tokens ?: emptyList()))
    }

    class Params
}
