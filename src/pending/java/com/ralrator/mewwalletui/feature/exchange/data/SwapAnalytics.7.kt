package com.ralrator.mewwalletui.feature.exchange.data

import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletkit.bip.bip44.Address
import java.math.BigDecimal

// Swap analytics events: provider selection screen shown, wallet changed and wallet clicked,
// each with the swap data it reports. Events that carry amounts override them.
sealed class SwapAnalytics {
    /**
     * Defaults for events without amounts. SwapSelectWalletChanged and SwapSelectWalletClicked
     * never override these, so reading fromAmount or toAmount on them always gives null.
     */
    open val fromAmount: BigDecimal? = null
    open val toAmount: BigDecimal? = null

    /**
     * This is the only event that overrides the amounts, and both stay null unless passed.
     */
    data class SwapSelectProviderScreenShown(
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
     * The to-side token, address and RWA flag may be null, but the from side is always required.
     */
    data class SwapSelectWalletChanged(
        val fromChain: Blockchain,
        val fromToken: String,
        val fromContractAddress: Address,
        val fromRWA: Boolean,
        val toChain: Blockchain,
        val toToken: String?,
        val toContractAddress: Address?,
        val toRWA: Boolean?
    ) : SwapAnalytics()

    data class SwapSelectWalletClicked(
        val fromChain: Blockchain,
        val fromToken: String,
        val fromContractAddress: Address,
        val fromRWA: Boolean,
        val toChain: Blockchain,
        val toToken: String?,
        val toContractAddress: Address?,
        val toRWA: Boolean?
    ) : SwapAnalytics()
}
