package com.ralrator.mewwalletui.feature.exchange.data

import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletkit.bip.bip44.Address
import java.math.BigDecimal

// Swap analytics event types for the feedback, best-offer and buy-click screens.
sealed class SwapAnalytics {

    /**
     * Base defaults let callers read amounts from any event without casting; subclasses that
     * override them also default to null.
     */
    open val fromAmount: BigDecimal? = null
    open val toAmount: BigDecimal? = null

    /**
     * The to-side fields are nullable, so consumers must handle events with no destination token.
     */
    data class SwapFeedbackShown(
        val finished: Boolean,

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

    data class SwapLookingBestOfferShown(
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
     * Does not override the amounts, so fromAmount and toAmount read through the base type are
     * always null for this event.
     */
    data class SwapMainScreenBuyClicked(
        val fromChain: Blockchain,
        val fromToken: String,
        val fromContractAddress: Address,
        val fromRWA: Boolean,

        val toChain: Blockchain,
        val toToken: String?,
        val toContractAddress: Address?,
        val toRWA: Boolean?,
    ) : SwapAnalytics()

}
