/*
 * Updates the view model's UI state so that the header shows the given blockchain and every other
 * state field stays as it was.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation

import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletui.feature.wallet.mvi.WalletUiState

private class WalletViewModelHeaderBlockchain(private val model: WalletViewModel) {
    suspend operator fun invoke(blockchain: Blockchain) {
        model.updateState { state ->
            withHeaderBlockchain(blockchain, state)
        }
    }

    companion object {
        /**
         * A pure transform: it copies the state and its header and replaces only the blockchain,
         * so the state passed in is left unchanged.
         */
        fun withHeaderBlockchain(
            blockchain: Blockchain,
            state: WalletUiState,
        ): WalletUiState =
            state.copy(header = state.header.copy(blockchain = blockchain))
    }
}
