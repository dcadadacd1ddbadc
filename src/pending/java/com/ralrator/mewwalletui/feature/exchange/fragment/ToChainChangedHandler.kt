/*
 * Adapts a chain callback to the fragment's onToChainChanged for the receive side.
 */
package com.ralrator.mewwalletui.feature.exchange.fragment

import com.ralrator.mewwalletbl.data.Blockchain

private class ToChainChangedHandler(
    private val fragment: SwapAmountFragment
) : (Blockchain) -> Unit {

    override fun invoke(chain: Blockchain) {
        fragment.onToChainChanged(chain)
    }
}
