/*
 * A click handler that passes the given wallet's address to onSelect.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet

import com.ralrator.mewwalletkit.bip.bip44.Address

internal class SelectWalletItemClick(
    private val onSelect: (Address) -> Unit,
    private val wallet: SelectWalletUiItem,
) : () -> Unit {
    override fun invoke() { onSelect(wallet.address) }
}
