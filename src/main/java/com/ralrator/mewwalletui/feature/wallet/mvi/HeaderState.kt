package com.ralrator.mewwalletui.feature.wallet.mvi

import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo

/**
 * An empty header defaults to Ethereum, with no account and no history.
 */
data class HeaderState(
    val blockchain: Blockchain = Blockchain.ETHEREUM,
    /** Active account being shown, or null. */
    val account: ExtBalanceInfo? = null,
    /** Whether the active account has history. */
    val hasHistory: Boolean = false,
)
