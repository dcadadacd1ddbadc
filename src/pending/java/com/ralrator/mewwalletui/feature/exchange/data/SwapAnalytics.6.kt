package com.ralrator.mewwalletui.feature.exchange.data

import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletkit.bip.bip44.Address
import java.math.BigDecimal

// Analytics events for the swap screens, with their amounts and token details.
sealed class SwapAnalytics {
    /**
     * Both amounts are nullable and every subclass defaults them to null, so consumers must handle
     * events sent without amounts.
     */
    abstract val fromAmount: BigDecimal?
    abstract val toAmount: BigDecimal?

    data class SwapMainScreenSwapTokensScreenMaxClicked(
        val fromChain: Blockchain,
        val fromToken: String,
        val fromContractAddress: Address,
        val fromRWA: Boolean,
        val toChain: Blockchain,
        val toToken: String?,
        val toContractAddress: Address?,
        val toRWA: Boolean?,
        override val fromAmount: BigDecimal? = null,
        override val toAmount: BigDecimal? = null
    ) : SwapAnalytics()

    /**
     * Carries the same fields as the max-click event plus the chosen provider; the destination
     * token, address and RWA flag may be null, while the source side is non-null.
     */
    data class SwapSelectProviderScreenProviderSelected(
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
        override val toAmount: BigDecimal? = null
    ) : SwapAnalytics()
}
