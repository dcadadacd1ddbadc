/*
 * Maps each CollectiblesMutation onto a copy of the previous CollectiblesScreenState. Fields that
 * a mutation does not name, such as sort or the expanded flags, carry over unchanged.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles

/**
 * Pure reducer for collectibles screen state.
 */
class CollectiblesReducer {
    fun reduce(
        old: CollectiblesScreenState,
        mutation: CollectiblesMutation,
    ): CollectiblesScreenState {
        return when (mutation) {
            // Loading leaves existing items in place; only Content or Empty set loading back to
            // false.
            CollectiblesMutation.Loading -> old.copy(loading = true)
            CollectiblesMutation.Refreshing -> old.copy(refreshing = true)
            CollectiblesMutation.RefreshComplete -> old.copy(refreshing = false)
            is CollectiblesMutation.Content -> {
                old.copy(
                    loading = false,
                    isEmpty = false,
                    items = mutation.items,
                )
            }

            // Empty replaces items with an empty list. Like Content, it leaves refreshing as it
            // was, and only RefreshComplete clears that flag.
            CollectiblesMutation.Empty -> {
                old.copy(
                    loading = false,
                    isEmpty = true,
                    items = emptyList(),
                )
            }
        }
    }
}
