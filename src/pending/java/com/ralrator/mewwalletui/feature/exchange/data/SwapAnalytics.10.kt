package com.ralrator.mewwalletui.feature.exchange.data

import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletkit.bip.bip44.Address

/**
 * Sealed, so a `when` over SwapAnalytics needs no else branch and must handle every event listed
 * here.
 */
sealed class SwapAnalytics {


    /**
     * Source chain, token, contract and RWA flag are never null; on the target side only the chain
     * is required, while its token, contract and RWA flag may be null.
     */
    data class SwapTokenYouWantToGetScreenShown(
        val fromChain: Blockchain,
        val fromToken: String,
        val fromContractAddress: Address,
        val fromRWA: Boolean,
        val toChain: Blockchain,
        val toToken: String?,
        val toContractAddress: Address?,
        val toRWA: Boolean?,
    ) : SwapAnalytics()

    data class SwapTokenToSwapScreenShown(
        val fromChain: Blockchain,
        val fromToken: String,
        val fromContractAddress: Address,
        val fromRWA: Boolean,
        val toChain: Blockchain,
        val toToken: String?,
        val toContractAddress: Address?,
        val toRWA: Boolean?,
    ) : SwapAnalytics()

    data class SwapTokenYouWantToGetScreenSearchClicked(
        val chain: Blockchain,
    ) : SwapAnalytics()

    /**
     * The new* fields describe the clicked token and follow the same nullability as the target
     * side.
     */
    data class SwapTokenToSwapScreenTokenClicked(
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

    data class SwapProcessingTransactionShown(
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
