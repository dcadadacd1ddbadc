/*
 * Fetches market data for one token address on a blockchain and applies the app's current currency
 * and rate to it before returning it. An API failure is passed back unchanged.
 */
package com.ralrator.mewwalletui.feature.exchange.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.api.map
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.market.MarketItem
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class LoadMarketInfo(viewModelScope: CoroutineScope) :
    BaseInteractor<MarketItem, LoadMarketInfo.Params>(viewModelScope) {

    data class Params(
        val address: Address,
        val blockchain: Blockchain = Preferences.persistent.blockchain
    )

    override suspend fun run(params: Params): Either<Failure, MarketItem> {
        val marketInfo = mewApiRepository.getMarketInfo(params.blockchain, params.address.address)
        val currencyAndRate = ApplicationUtils.getCurrencyAndRate()
        // Applies the current currency and rate to the loaded item in place
        marketInfo.map { marketItem -> marketItem.setCurrencyAndRate(currencyAndRate) }
        return marketInfo
    }
}
