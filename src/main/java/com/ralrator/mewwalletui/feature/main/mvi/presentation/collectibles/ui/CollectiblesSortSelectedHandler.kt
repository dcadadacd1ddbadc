/*
 * Adapts the view model into a function that takes the chosen sort and passes it to
 * onSortSelected, matching the onSortItemSelected parameter of CollectiblesGridItemContent.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.ui

import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.CollectiblesSort
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.CollectiblesViewModel

internal class CollectiblesSortSelectedHandler(
    private val viewModel: CollectiblesViewModel
) : Function1<CollectiblesSort, Unit> {
    override fun invoke(sort: CollectiblesSort) { viewModel.onSortSelected(sort) }
}
