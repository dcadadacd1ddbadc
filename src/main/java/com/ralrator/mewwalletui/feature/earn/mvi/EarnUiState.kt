/*
 * Holds one immutable snapshot of the earn screen; the defaults describe the state before data
 * arrives: loading, staking available, yield and Lido unavailable, Ethereum selected.
 */
package com.ralrator.mewwalletui.feature.earn.mvi

import com.ralrator.mewwalletbl.data.Blockchain

/**
 * Every field has a default, so EarnUiState() alone is a valid initial state.
 */
data class EarnUiState(
    val yield: List<YieldItemState> = emptyList(),
    val isYieldAvailable: Boolean = false,
    val isYieldBannerVisible: Boolean = false,
    val isStakingAvailable: Boolean = true,
    val isLidoAvailable: Boolean = false,
    val isStakedAvailable: Boolean = false,
    val stakingApr: String? = null,
    val lidoApr: String? = null,
    val adBanner: AdBannerState? = null,
    val blockchain: Blockchain = Blockchain.ETHEREUM,
    val notAvailableText: String = "",
    val hasWallet: Boolean = true,
    val showTradeHoldBanner: Boolean = true,
    val isLoading: Boolean = true
)
