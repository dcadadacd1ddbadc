/*
 * A parsed tag: its name, its parameters and its range.
 */
package com.ralrator.mewwalletui.core.util.formatting

data class Tag(
    val name: String,
    val params: List<Parameter>,
    val start: Int,
    var end: Int
) {

    val isSingle: Boolean
        get() = start == end
}
