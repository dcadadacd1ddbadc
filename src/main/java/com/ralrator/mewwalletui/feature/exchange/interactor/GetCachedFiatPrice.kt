/*
 * Builds a fiat Price for a token from the last price cached in the local database, adds the app's
 * current currency and exchange rate, and always returns it wrapped in Right.
 */
package com.ralrator.mewwalletui.feature.exchange.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Either.Right
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import com.ralrator.mewwalletui.feature.exchange.data.Price

import kotlinx.coroutines.CoroutineScope

class GetCachedFiatPrice(viewModelScope: CoroutineScope) :
    BaseInteractor<Price, GetCachedFiatPrice.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either.Right<Price> {
        // If no price is cached for this chain and contract, the price falls back to 0.0 instead
        // of failing.
        val price = Database.instance.pricesDao
            .getLast(params.blockchain, params.contract)
            ?: 0.0

        val currencyAndRate = ApplicationUtils.getCurrencyAndRate()

        // Price takes the rate (second) before the currency (first), the reverse of the pair's
        // order.
        return Price(price.toBigDecimal(), currencyAndRate.second, currencyAndRate.first)
            .let(::Right)
    }

    data class Params(val blockchain: Blockchain, val contract: Address) {
        /**
         * With only a contract given, the chain saved in preferences is read when Params is built,
         * not when run executes.
         */
        constructor(contract: Address) : this(Preferences.persistent.blockchain, contract)
    }

}
