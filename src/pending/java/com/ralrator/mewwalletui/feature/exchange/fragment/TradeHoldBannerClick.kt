/*
 * Adapts a no-argument click callback to the fragment's onTradeHoldBannerClick.
 */
package com.ralrator.mewwalletui.feature.exchange.fragment

private class TradeHoldBannerClick(
    private val fragment: SwapAmountFragment
) : () -> Unit {

    override fun invoke() {
        fragment.onTradeHoldBannerClick()
    }
}
