/*
 * Fetches the list of Binance tokens for one currency ISO code through the inherited API
 * repository; the ISO code is the only input.
 */
package com.ralrator.mewwalletui.feature.binance.interactor

import com.ralrator.mewwalletbl.data.api.binance.BinanceToken
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class GetBinanceTokens(viewModelScope: CoroutineScope) : BaseInteractor<List<BinanceToken>, GetBinanceTokens.Params>(viewModelScope) {

    override suspend fun run(params: Params) = mewApiRepository.getBinanceList(params.iso)

    data class Params(
        val iso: String
    )
}
