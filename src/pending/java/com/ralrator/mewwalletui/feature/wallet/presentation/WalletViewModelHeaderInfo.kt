/*
 * Applies one balance record to the wallet UI state in two updates: first it stores the record as
 * header info, then it sets the formatted total balance and the sort flag from the record's fiat
 * total.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation

import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletui.feature.wallet.mvi.WalletUiState
import java.math.BigDecimal

private class WalletViewModelHeaderInfo(private val model: WalletViewModel) {
    suspend operator fun invoke(info: ExtBalanceInfo?) {
        model.updateState { state ->
            withHeaderInfo(info, state)
        }
        // A null info or a null totalFiat counts as zero. For example, a totalFiat of 12.5 sets
        // balanceForSort to true, and 0 sets it to false.
        val fiatSort = info?.totalFiat ?: BigDecimal.ZERO
        val sortAmount = fiatSort > BigDecimal.ZERO
        // formatTotalBalance gets a one-element list, and that element is null when info is null.
        model.updateState { state ->
            state.copy(
                balance = state.balance.copy(
                    totalBalance = model.formatTotalBalance(listOf(info), fiatSort),
                    balanceForSort = sortAmount,
                ),
            )
        }
    }

    companion object {
        fun withHeaderInfo(
            info: ExtBalanceInfo?,
            state: WalletUiState,
        ): WalletUiState =
            state.copy(header = state.header.copy(info = info))
    }
}
