/*
 * Requests the price and volume history of one token address on a blockchain between the from and
 * to dates. It passes the API's Either straight back, adding no processing or error handling of
 * its own.
 */
package com.ralrator.mewwalletui.feature.exchange.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.MarketPriceVolumeHistory
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope
import java.util.Date

class LoadPriceHistory(viewModelScope: CoroutineScope) :
    BaseInteractor<MarketPriceVolumeHistory, LoadPriceHistory.Params>(viewModelScope) {

    data class Params(
        val blockchain: Blockchain,
        val address: Address,
        val from: Date,
        val to: Date
    )

    override suspend fun run(params: Params): Either<Failure, MarketPriceVolumeHistory> {
        return mewApiRepository.getPriceHistory(
            params.blockchain,
            params.address.address,
            params.from,
            params.to
        )
    }
}
