/*
 * Loads the cached swap token descriptions for a chain, can narrow them to cross-chain tokens,
 * then writes the app's current currency and exchange rate into each one before returning the list
 * wrapped in Right.
 */
package com.ralrator.mewwalletui.feature.exchange.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Either.Right
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.database.SwapTokenDescription
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor

import kotlinx.coroutines.CoroutineScope

class GetCachedSwapTokens(viewModelScope: CoroutineScope) :
    BaseInteractor<List<SwapTokenDescription>, GetCachedSwapTokens.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<out Failure, List<SwapTokenDescription>> {
        val currencyAndRate = ApplicationUtils.getCurrencyAndRate()
        val currency = currencyAndRate.first
        val rate = currencyAndRate.second

        // With crossChain false every token passes; with true only tokens flagged crossChain
        // remain, so three tokens with one flagged yield one.
        return Database.instance.swapTokensDao.getAll(params.blockchain).filter { !params.crossChain || it.crossChain }.apply {
            // The loaded objects are changed in place, so the returned list carries the rate and
            // currency.
            forEach { description ->
                description.exchangeRate = rate
                description.currency = currency
            }
        }.let(::Right)
    }

    class Params(val blockchain: Blockchain = Preferences.persistent.blockchain, val crossChain: Boolean = false)

}
