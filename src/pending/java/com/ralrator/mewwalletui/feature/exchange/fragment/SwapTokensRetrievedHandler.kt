/*
 * Adapts a SwapData callback to the fragment's onSwapTokensRetrieved for the receive side.
 */
package com.ralrator.mewwalletui.feature.exchange.fragment

import com.ralrator.mewwalletui.feature.exchange.data.SwapData

private class SwapTokensRetrievedHandler(
    private val fragment: SwapAmountFragment
) : (SwapData) -> Unit {

    override fun invoke(data: SwapData) {
        fragment.onSwapTokensRetrieved(data)
    }
}
