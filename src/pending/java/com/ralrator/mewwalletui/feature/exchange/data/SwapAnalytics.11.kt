package com.ralrator.mewwalletui.feature.exchange.data

import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletkit.bip.bip44.Address
import java.math.BigDecimal

sealed class SwapAnalytics {
    /**
     * Subclasses that don't override these inherit null, so code reading amounts through the base
     * type must handle null.
     */
    open val fromAmount: BigDecimal? = null
    open val toAmount: BigDecimal? = null
    /**
     * Overrides both amounts so they can be read without casting to this event; both default to
     * null when not passed.
     */
    data class SwapVerifySwapScreenProceedWithSwapClicked(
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

    /**
     * Carries no amounts, so fromAmount and toAmount are always null for this event.
     */
    data class SwapTokenYouWantToGetScreenTokenClicked(
        val fromChain: Blockchain,
        val fromToken: String,
        val fromContractAddress: Address,
        val fromRWA: Boolean,
        val toChain: Blockchain,
        val toToken: String?,
        val toContractAddress: Address?,
        val toRWA: Boolean?,
        val newChain: Blockchain,
        val newToken: String?,
        val newContractAddress: Address?,
        val newRWA: Boolean?,
    ) : SwapAnalytics()

}
