/*
 * Turns an entry-based content-type function into an index-based one: invoke fetches items[index]
 * and passes it to contentType; an out-of-range index throws.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.ui

import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.model.CollectiblesListItem

class CollectiblesItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<CollectiblesListItem>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
