/*
 * Fetches the Binance networks available for a currency ISO code and token symbol through the
 * inherited API repository, and returns the repository result unchanged.
 */
package com.ralrator.mewwalletui.feature.binance.interactor

import com.ralrator.mewwalletbl.data.api.binance.BinanceNetwork
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class GetBinanceNetworks(viewModelScope: CoroutineScope) : BaseInteractor<List<BinanceNetwork>, GetBinanceNetworks.Params>(viewModelScope) {

    override suspend fun run(params: Params) = mewApiRepository.getBinanceNetworks(params.iso, params.symbol)

    data class Params(
        val iso: String,
        val symbol: String
    )
}
