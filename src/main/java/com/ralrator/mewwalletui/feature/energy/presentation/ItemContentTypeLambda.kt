/*
 * Adapts a per-element content-type function into an index-based lookup over items.
 */
package com.ralrator.mewwalletui.feature.energy.presentation

class ItemContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
