/*
 * Adapts the view model into a one-argument function that passes the clicked grid item unchanged
 * to onItemClick. CollectiblesItemClick can wrap such a function to bind a specific item.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.ui

import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.CollectiblesViewModel
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.model.CollectiblesListItem

internal class CollectiblesItemClickHandler(
    private val viewModel: CollectiblesViewModel
) : Function1<CollectiblesListItem.Item, Unit> {
    override fun invoke(item: CollectiblesListItem.Item) {
        viewModel.onItemClick(item)
    }
}
