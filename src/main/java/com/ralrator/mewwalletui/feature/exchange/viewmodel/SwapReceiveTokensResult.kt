/*
 * Pairs the swap data with the recently used market tokens in one result.
 */
package com.ralrator.mewwalletui.feature.exchange.viewmodel

import com.ralrator.mewwalletbl.data.api.market.MarketCollectionMeta
import com.ralrator.mewwalletui.feature.exchange.data.SwapData

data class SwapReceiveTokensResult(
    val swapData: SwapData,
    val recentTokens: List<MarketCollectionMeta>,
)
