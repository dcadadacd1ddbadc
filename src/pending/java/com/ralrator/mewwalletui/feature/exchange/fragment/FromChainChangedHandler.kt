/*
 * Adapts a chain callback to the fragment's onFromChainChanged for the source side.
 */
package com.ralrator.mewwalletui.feature.exchange.fragment

import com.ralrator.mewwalletbl.data.Blockchain

private class FromChainChangedHandler(
    private val fragment: SwapAmountFragment
) : (Blockchain) -> Unit {

    override fun invoke(chain: Blockchain) {
        fragment.onFromChainChanged(chain)
    }
}
