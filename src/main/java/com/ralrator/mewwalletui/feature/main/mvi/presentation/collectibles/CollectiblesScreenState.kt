package com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles

import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.model.CollectiblesListItem

/**
 * UI-state data class for the collectibles screen.
 */
data class CollectiblesScreenState(
    val loading: Boolean = true,
    val refreshing: Boolean = false,
    val isEmpty: Boolean = false,
    val favoritesExpanded: Boolean = true,
    val hiddenExpanded: Boolean = false,
    val sort: CollectiblesSort = CollectiblesSort.NAME,
    val sortMenuExpanded: Boolean = false,
    val items: List<CollectiblesListItem> = emptyList(),
)
