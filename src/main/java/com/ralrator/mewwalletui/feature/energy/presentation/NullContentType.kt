/*
 * Content-type function that returns null for every item given.
 */
package com.ralrator.mewwalletui.feature.energy.presentation

object NullContentType : (Any?) -> Nothing? {
    override fun invoke(it: Any?): Nothing? = null
}
