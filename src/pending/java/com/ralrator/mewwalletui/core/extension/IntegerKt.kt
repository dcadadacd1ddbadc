/*
 * Runs a block only for positive ints, and clamps ints into a range.
 */
package com.ralrator.mewwalletui.core.extension

inline fun <R> Int.aboveZeroOrNull(body: (int: Int) -> R) : R? {
    return if (this > 0) body(this) else null
}

fun Int.range(min: Int, max: Int) = Math.max(min, Math.min(max, this))
