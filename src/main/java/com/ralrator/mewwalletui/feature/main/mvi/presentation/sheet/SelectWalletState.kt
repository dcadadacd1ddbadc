/*
 * Immutable state of the wallet-selection sheet: display-ready rows kept beside the domain balance
 * records, a hidden-balance flag and the selected address.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet

import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletkit.bip.bip44.Address

data class SelectWalletState(
    val uiControls: SelectWalletUiControls = SelectWalletUiControls(),
    val uiWallets: List<SelectWalletUiItem> = emptyList(),
    val domainWallets: List<ExtBalanceInfo> = emptyList(),
    val isBalanceHidden: Boolean = false,
    val totalPortfolioValue: String = "\u2022\u2022\u2022\u2022\u2022\u2022",
    val selected: Address = Address.createDefault()
)
