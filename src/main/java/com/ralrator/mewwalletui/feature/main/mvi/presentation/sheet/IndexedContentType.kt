/*
 * Maps a list index to the content type of the item stored there.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet

class IndexedContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? { return contentType(items[index]) }
}
