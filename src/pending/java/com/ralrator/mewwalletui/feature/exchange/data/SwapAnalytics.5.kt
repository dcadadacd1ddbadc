package com.ralrator.mewwalletui.feature.exchange.data

import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletkit.bip.bip44.Address
import java.math.BigDecimal

// Analytics events of the swap screens; events that carry amounts override the shared amount fields.
sealed class SwapAnalytics() {
    /**
     * Null unless a subclass overrides them; only SwapMainScreenFindBestRateClicked does, so every
     * other event always reports null amounts.
     */
    open val fromAmount: BigDecimal? = null
    open val toAmount: BigDecimal? = null

    /**
     * The from-side fields are required, while every to-side field except toChain may be null.
     */
    data class SwapMainScreenShown(
        val fromChain: Blockchain,
        val fromToken: String,
        val fromContractAddress: Address,
        val fromRWA: Boolean,
        val toChain: Blockchain,
        val toToken: String?,
        val toContractAddress: Address?,
        val toRWA: Boolean?
    ) : SwapAnalytics()

    data class SwapMainScreenFirstFieldTokenTokenClicked(
        val chain: Blockchain
    ) : SwapAnalytics()

    data class SwapMainScreenSecondFieldTokenClicked(
        val chain: Blockchain
    ) : SwapAnalytics()

    /**
     * Amounts default to null, so this event can be built without them.
     */
    data class SwapMainScreenFindBestRateClicked(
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

    data class SwapMainScreenLowBalanceShown(
        val chain: Blockchain
    ) : SwapAnalytics()

}
