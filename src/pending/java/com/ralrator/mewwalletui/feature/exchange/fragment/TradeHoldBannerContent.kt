/*
 * Holds a fixed banner state together with the fragment. Content draws TradeHoldSwapBanner for
 * that state and sends its clicks to the fragment's onTradeHoldBannerClick.
 */
package com.ralrator.mewwalletui.feature.exchange.fragment

import androidx.compose.runtime.Composable
import com.ralrator.mewwalletui.feature.exchange.view.TradeHoldSwapBanner
import com.ralrator.mewwalletui.feature.exchange.view.TradeHoldSwapBannerUi

private class TradeHoldBannerContent(
    private val ui: TradeHoldSwapBannerUi,
    private val fragment: SwapAmountFragment
) {

    @Suppress("UNUSED")
    @Composable
    fun Content() {
        TradeHoldSwapBanner(ui, fragment::onTradeHoldBannerClick)
    }
}
