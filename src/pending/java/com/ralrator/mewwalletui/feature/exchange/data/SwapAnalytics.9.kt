package com.ralrator.mewwalletui.feature.exchange.data

import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletkit.bip.bip44.Address
import java.math.BigDecimal

/**
 * Sealed, so a `when` over these events is exhaustive and must be updated whenever a subclass is
 * added.
 */
sealed class SwapAnalytics {
    /**
     * Amounts stay null unless a subclass overrides them, so the search-click event always reports
     * null for both.
     */
    open val fromAmount: BigDecimal? = null
    open val toAmount: BigDecimal? = null

    data class SwapTokenToSwapScreenSearchClicked(
        val chain: Blockchain
    ) : SwapAnalytics()

    /**
     * Only the destination fields may be null; the source token, chain and contract are always
     * required.
     */
    data class SwapSwapSentPopupShown(
        val provider: String,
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

    data class SwapSwapSendFailed(
        val provider: String,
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
