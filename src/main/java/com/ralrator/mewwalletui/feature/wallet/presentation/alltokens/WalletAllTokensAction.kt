/*
 * Lists every user input the all-tokens wallet screen can send: going back, opening, closing and
 * editing search, sorting, the hidden-tokens header, picking a token, choosing a blockchain and
 * changing how token prices are shown.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation.alltokens

import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletui.feature.wallet.mvi.TokenPriceDisplay

/**
 * Because the interface is sealed, a `when` over an action can cover all these subtypes without an
 * `else` branch. The data objects carry nothing, while the data classes carry the chosen query,
 * token, chain or mode.
 */
sealed interface WalletAllTokensAction {
    data object BackClicked : WalletAllTokensAction
    data object SearchClicked : WalletAllTokensAction
    data object SearchClosed : WalletAllTokensAction
    data class SearchQueryChanged(val query: String) : WalletAllTokensAction
    data object SortByClicked : WalletAllTokensAction
    data object HiddenHeaderClicked : WalletAllTokensAction
    data class TokenClicked(val token: ExtBalanceInfo) : WalletAllTokensAction
    data class BlockchainSelected(val blockchain: Blockchain) : WalletAllTokensAction
    data object TokenPriceChipClicked : WalletAllTokensAction
    data class DisplayModeSelected(val mode: TokenPriceDisplay) : WalletAllTokensAction
}
