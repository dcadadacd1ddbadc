/*
 * Adapts an entry-based span function to the index-based form that a lazy grid span lambda takes.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.model.CollectiblesListItem

// Resolves the grid span of the item at the given index.
class CollectiblesItemSpan(
    private val span: (LazyGridItemSpanScope, Any) -> GridItemSpan,
    private val items: List<CollectiblesListItem>
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    /**
     * The scope is passed through unchanged, so the supplied function can read maxLineSpan or
     * maxCurrentLineSpan; an index outside items throws.
     */
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan = span(scope, items[index])
}
