/*
 * Adapts the wallet fragment's onSwappingChecked callback into a function that takes the checked
 * list of Swap items.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation

import com.ralrator.mewwalletbl.data.database.Swap

private class WalletFragmentSwappingHandler(
    private val receiver: WalletFragment,
) : (List<Swap>) -> Unit {
    override fun invoke(items: List<Swap>) {
        receiver.onSwappingChecked(items)
    }
}
