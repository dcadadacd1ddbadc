package com.ralrator.mewwalletui.feature.exchange.data

import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletkit.bip.bip44.Address
import java.math.BigDecimal

/**
 * Sealed, so a `when` over these events must cover every subclass, and adding one breaks every
 * exhaustive match.
 */
sealed class SwapAnalytics {
    /**
     * Amounts default to null. Only the step and execution events override them, so reading these
     * on any other event gives null.
     */
    open val fromAmount: BigDecimal? = null
    open val toAmount: BigDecimal? = null

    data class SwapStarted constructor(
        val fromShown: Boolean, val toShown: Boolean, val swappingMethods: Int, val filterType: String?
    ) : SwapAnalytics()

    data class SwapListLoaded constructor(val success: Boolean, val source: String) : SwapAnalytics()

    data class SwapQuotesLoaded constructor(
        val success: Boolean, val source: String, val filterType: String?, val quotesReturned: Int
    ) : SwapAnalytics()

    data class SwapQuoteSelectionCompleted constructor(val provider: String, val filterType: String?) : SwapAnalytics()

    data class SwapStepInitiated constructor(val provider: String, override val fromAmount: BigDecimal?, override val toAmount: BigDecimal?) : SwapAnalytics()

    data class SwapStepCompleted constructor(
        val provider: String, val type: String, override val fromAmount: BigDecimal?, override val toAmount: BigDecimal?
    ) : SwapAnalytics()

    /**
     * An object because abort carries no data. Every abort is the same instance.
     */
    object SwapAbort : SwapAnalytics()

    data class SwapFailed constructor(val errorMessage: String) : SwapAnalytics()

    data class SwapSuccessfullyExecuted constructor(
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

    /**
     * Same fields as SwapSuccessfullyExecuted. The to-side token, address and RWA flag may be
     * null, while the from-side ones are required.
     */
    data class SwapSwapInitiatedPopupShown constructor(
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
