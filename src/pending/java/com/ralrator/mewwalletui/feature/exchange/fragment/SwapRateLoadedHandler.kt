/*
 * Adapts a rate result callback to the fragment's onSwapRateLoaded, forwarding each result
 * unchanged.
 */
package com.ralrator.mewwalletui.feature.exchange.fragment

import com.ralrator.mewwalletui.feature.exchange.data.SwapRateParams

private class SwapRateLoadedHandler(
    private val fragment: SwapAmountFragment
) : (SwapRateParams) -> Unit {

    override fun invoke(rate: SwapRateParams) {
        fragment.onSwapRateLoaded(rate)
    }
}
