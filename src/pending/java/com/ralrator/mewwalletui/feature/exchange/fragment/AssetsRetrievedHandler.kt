/*
 * Adapts a SwapData callback to the fragment's onAssetsRetrieved, passing each result through
 * unchanged.
 */
package com.ralrator.mewwalletui.feature.exchange.fragment

import com.ralrator.mewwalletui.feature.exchange.data.SwapData

private class AssetsRetrievedHandler(
    private val fragment: SwapAmountFragment
) : (SwapData) -> Unit {

    override fun invoke(data: SwapData) {
        fragment.onAssetsRetrieved(data)
    }
}
