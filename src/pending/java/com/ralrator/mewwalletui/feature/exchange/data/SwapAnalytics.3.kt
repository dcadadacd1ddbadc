package com.ralrator.mewwalletui.feature.exchange.data

import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletkit.bip.bip44.Address
import java.math.BigDecimal

// Analytics events of the swap flow; each event may carry the swapped amounts.
sealed class SwapAnalytics {

    /**
     * Null unless a subclass overrides it, so amounts can be read from any event without casting.
     */
    open val fromAmount: BigDecimal? = null
    open val toAmount: BigDecimal? = null

    /**
     * Each value string differs from its constant name, e.g. LOW_ETH carries "lowETH", so renaming
     * a constant leaves value unchanged.
     */
    enum class State(val value: String) {
        ACCEPTABLE("acceptable"),
        LOW_ETH("lowETH"),
        LOW_TOKEN("lowToken"),
        WARNING("warning"),
    }

    data class SwapBestOfferShown(
        val provider: String,
        val state: State,
        val fromChain: Blockchain,
        val fromToken: String,
        val fromContractAddress: Address,
        val fromRWA: Boolean,
        val toChain: Blockchain,
        val toToken: String?,
        val toContractAddress: Address?,
        val toRWA: Boolean?,
        override val fromAmount: BigDecimal? = null,
        override val toAmount: BigDecimal? = null,
    ) : SwapAnalytics()

    /**
     * Here state is a nullable Boolean, not State as in SwapBestOfferShown.
     */
    data class SwapFeedbackSent(
        val state: Boolean?,
        val fromChain: Blockchain,
        val fromToken: String,
        val fromContractAddress: Address,
        val fromRWA: Boolean,
        val toChain: Blockchain,
        val toToken: String?,
        val toContractAddress: Address?,
        val toRWA: Boolean?,
        override val fromAmount: BigDecimal? = null,
        override val toAmount: BigDecimal? = null,
    ) : SwapAnalytics()
}
