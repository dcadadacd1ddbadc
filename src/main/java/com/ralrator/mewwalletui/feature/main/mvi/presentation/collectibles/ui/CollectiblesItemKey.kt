/*
 * Maps a grid index to a key by passing items[index] to the supplied key function; an index
 * outside the list throws.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.ui

import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.model.CollectiblesListItem

class CollectiblesItemKey(
    private val key: (Any) -> Any,
    private val items: List<CollectiblesListItem>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(items[index])
}
