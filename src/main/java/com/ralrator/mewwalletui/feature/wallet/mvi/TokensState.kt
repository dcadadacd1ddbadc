/*
 * Immutable token state: crypto and stocks balances listed apart, each with an Int total, sharing
 * one display mode.
 */
package com.ralrator.mewwalletui.feature.wallet.mvi

import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo

data class TokensState(
    val crypto: List<ExtBalanceInfo> = emptyList(),
    val stocks: List<ExtBalanceInfo> = emptyList(),
    val displayMode: TokenPriceDisplay = TokenPriceDisplay.YOUR_EQUITY,
    val cryptoTotal: Int = 0,
    val stocksTotal: Int = 0,
)
