/*
 * Keys a swap-rate lookup by the chain and contract on each side, and holds the fetched rates
 * alongside. Two instances with the same four keys are equal whatever result each one holds.
 */
package com.ralrator.mewwalletui.feature.exchange.data

import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.swap.SwapRate
import com.ralrator.mewwalletkit.bip.bip44.Address

data class SwapRateParams(
    val fromChain: Blockchain,
    val toChain: Blockchain,
    val fromContract: Address,
    val toContract: Address
) {

    /**
     * This sits outside the constructor, so equals, the generated hashCode and copy all ignore it,
     * and a copy starts with null.
     */
    var result: List<SwapRate>? = null

    // Compares exact classes; the cached result takes no part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SwapRateParams
        if (fromChain != other.fromChain) return false
        if (toChain != other.toChain) return false
        if (fromContract != other.fromContract) return false
        if (toContract != other.toContract) return false
        return true
    }
}
