/*
 * Renders one cell of a lazy grid from a flat list of collectibles entries. A header entry becomes
 * the header for its section, and its expanded or sort state is read from the screen state. An
 * item entry becomes a grid cell whose click callback is bound to that entry.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.CollectiblesScreenState
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.CollectiblesSection
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.CollectiblesSort
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.model.CollectiblesListItem

class CollectiblesGridItemContent(
    private val items: List<CollectiblesListItem>,
    private val state: CollectiblesScreenState,
    private val onExpandFavoritesClick: () -> Unit,
    private val onExpandHiddenClick: () -> Unit,
    private val onSortMenuClick: () -> Unit,
    private val onSortItemSelected: (CollectiblesSort) -> Unit,
    private val onClick: (CollectiblesListItem.Item) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // items[index] throws IndexOutOfBoundsException when the index is outside the list, so the
        // grid's item count must match items.size. For Item entries, remember keyed on onClick and
        // item reuses one click object across recompositions until either of them changes.
        when (val item = items[index]) {
            is CollectiblesListItem.Header -> when (item.section) {
                // Favorites and hidden headers each read their own expanded flag from state and
                // get their own expand callback.
                CollectiblesSection.FAVORITES -> FavoritesHeader(
                    item.title,
                    state.favoritesExpanded,
                    onExpandFavoritesClick
                )

                CollectiblesSection.HIDDEN -> HiddenHeader(
                    item.title,
                    state.hiddenExpanded,
                    onExpandHiddenClick
                )

                // The collection header is the only one that receives the sort state, the menu
                // flag and both sort callbacks.
                CollectiblesSection.COLLECTION -> CollectionHeader(
                    item.title,
                    state.sort,
                    state.sortMenuExpanded,
                    onSortMenuClick,
                    onSortItemSelected
                )
            }

            is CollectiblesListItem.Item -> CollectibleGridItem(
                item,
                remember(onClick, item) { CollectiblesItemClick(onClick, item) }
            )
        }
    }
}
