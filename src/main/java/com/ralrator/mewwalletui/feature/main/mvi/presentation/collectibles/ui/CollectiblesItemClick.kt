/*
 * Binds one list entry to an item-click function so that it can be passed as a no-argument
 * callback.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.ui

import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.model.CollectiblesListItem

internal class CollectiblesItemClick(
    private val onClick: (CollectiblesListItem.Item) -> Unit,
    private val listItem: CollectiblesListItem
) : Function0<Unit> {
    override fun invoke() {
        // The cast throws ClassCastException if listItem is a Header, so only Item entries may be
        // bound.
        onClick(listItem as CollectiblesListItem.Item)
    }
}
