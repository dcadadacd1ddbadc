/*
 * Int helpers for running a block only on positive values and for clamping.
 */
package com.ralrator.mewwalletui.core.extension

import kotlin.math.max
import kotlin.math.min

/**
 * Zero and negative values give null without running body.
 */
inline fun <R> Int.aboveZeroOrNull(body: (Int) -> R): R? =
    if (this > 0) body(this) else null

fun Int.range(min: Int, max: Int): Int = max(min, min(max, this))
