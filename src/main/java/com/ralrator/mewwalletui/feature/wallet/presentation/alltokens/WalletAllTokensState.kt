/*
 * Holds the all-tokens screen state as an immutable data class whose derived properties filter the
 * visible and hidden lists by the search query each time they are read.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation.alltokens

import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletui.feature.wallet.mvi.TokenPriceDisplay

data class WalletAllTokensState(
    val title: String = "",
    val blockchain: Blockchain = Blockchain.ETHEREUM,
    val visible: List<ExtBalanceInfo> = emptyList(),
    val hidden: List<ExtBalanceInfo> = emptyList(),
    val isHiddenExpanded: Boolean = false,
    val displayMode: TokenPriceDisplay = TokenPriceDisplay.YOUR_EQUITY,
    val balanceHidden: Boolean = false,
    val searchActive: Boolean = false,
    val searchQuery: String = "",
) {
    /** Filter by [searchQuery] (symbol / name, case-insensitive). Blank query = no filtering. */
    private fun matches(token: ExtBalanceInfo): Boolean {
        // Trimming first makes a whitespace-only query such as "  " behave as blank, while " eth"
        // still matches a token whose symbol is "ETH".
        val query = searchQuery.trim()
        if (query.isEmpty()) return true
        return token.symbol.contains(query, ignoreCase = true) ||
                token.name.contains(query, ignoreCase = true)
    }

    /**
     * These are getters without caching, so every read runs the filter again over the full list.
     */
    val filteredHidden: List<ExtBalanceInfo> get() = hidden.filter { matches(it) }
    val filteredVisible: List<ExtBalanceInfo> get() = visible.filter { matches(it) }

    /** Expanded when toggled open, or while a search with a non-blank query is active. */
    val hiddenSectionExpanded: Boolean get() = isHiddenExpanded || (searchActive && searchQuery.isNotBlank())
}
