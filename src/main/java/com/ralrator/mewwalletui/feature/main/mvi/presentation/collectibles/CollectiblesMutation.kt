package com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles

import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.model.CollectiblesListItem

/**
 * State mutation for the collectibles screen.
 */
sealed interface CollectiblesMutation {
    /** Full load. */
    data object Loading : CollectiblesMutation

    /** Refresh started. */
    data object Refreshing : CollectiblesMutation

    /** Refresh completed. */
    data object RefreshComplete : CollectiblesMutation

    /** New list items. */
    data class Content(val items: List<CollectiblesListItem>) : CollectiblesMutation

    /**
     * No items. The reducer clears the list, sets isEmpty and ends loading.
     */
    data object Empty : CollectiblesMutation
}
