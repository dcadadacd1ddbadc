/*
 * Draws the wallet at a given index of items as a WalletItem. It passes the selected address, the
 * balance-hidden flag and the checkmark and popup-menu flags from state, along with the rename,
 * copy and explorer callbacks. Tapping the row gives the wallet's address to onSelect.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ralrator.mewwalletkit.bip.bip44.Address

internal class WalletItemContent(
    private val items: List<SelectWalletUiItem>,
    private val onSelect: (Address) -> Unit,
    private val state: SelectWalletState,
    private val onRenameClick: (Address) -> Unit,
    private val onCopyAddress: (Address) -> Unit,
    private val onExplorerClick: (Address) -> Unit,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be within items. A caller count larger than items.size throws here.
        val item = items[index]
        WalletItem(
            item = item,
            address = state.selected,
            isBalanceHidden = state.isBalanceHidden,
            showCheckmark = state.uiControls.checkBox,
            showMenu = state.uiControls.popupMenu,
            onRenameClick = onRenameClick,
            onCopyAddress = onCopyAddress,
            onViewOnExplorer = onExplorerClick,
            modifier = Modifier.clickable(onClick = remember(onSelect, item) { SelectWalletItemClick(onSelect, item) }),
        )
    }
}
