/*
 * Fetches market items for chosen token contracts on one blockchain, then applies the current
 * currency and rate to each returned item before returning the repository response.
 */
package com.ralrator.mewwalletui.feature.market.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.api.map
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.MarketTokensRequest
import com.ralrator.mewwalletbl.data.api.market.MarketItem
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.extension.useOrDefault
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class LoadSelectedTokens(viewModelScope: CoroutineScope) : BaseInteractor<List<MarketItem>, LoadSelectedTokens.Params>(viewModelScope) {
    override suspend fun run(params: Params): Either<Failure, List<MarketItem>> {
        // An empty contract list returns an empty Right without any repository call.
        if (params.contracts.isEmpty()) return Either.Right(emptyList())

        val addresses = params.contracts.map { it.useOrDefault() }
        val response = mewApiRepository.getMarketTokens(params.blockchain, MarketTokensRequest(addresses))
        // Inside run, this is the value from getCurrencyAndRate, and setCurrencyAndRate receives
        // it for every item of a Right response.
        ApplicationUtils.getCurrencyAndRate().run { response.map { items -> items.map { it.setCurrencyAndRate(this) } } }

        return response
    }

    /**
     * The blockchain default is read from Preferences when Params is built, not when run executes.
     */
    data class Params(val contracts: List<Address>, val blockchain: Blockchain = Preferences.persistent.blockchain)
}
