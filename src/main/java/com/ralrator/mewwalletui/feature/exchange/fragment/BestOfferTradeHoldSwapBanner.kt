/*
 * Shows the trade hold swap banner with a remembered empty lambda. The same do-nothing listener is
 * therefore reused across recompositions.
 */
package com.ralrator.mewwalletui.feature.exchange.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralrator.mewwalletui.feature.exchange.view.TradeHoldSwapBanner
import com.ralrator.mewwalletui.feature.exchange.view.TradeHoldSwapBannerUi

@Composable
internal fun BestOfferTradeHoldSwapBanner(ui: TradeHoldSwapBannerUi) {
    val listener = remember<() -> Unit> { {} }
    TradeHoldSwapBanner(ui, listener)
}
