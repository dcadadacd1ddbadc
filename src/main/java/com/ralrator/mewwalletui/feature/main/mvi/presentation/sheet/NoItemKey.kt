/*
 * A key function that returns null for every item.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet

object NoItemKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? { return null }
}
