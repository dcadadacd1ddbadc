/*
 * Float helpers for clamping to a range and trimming trailing zeros from toString output.
 */
package com.ralrator.mewwalletui.core.extension

import java.util.regex.Pattern
import kotlin.math.max
import kotlin.math.min

/**
 * Clamps into [min, max]; if min is greater than max, the result is always min.
 */
fun Float.range(min: Float, max: Float) =
    max(min, min(max, this))

private val sZeroTrimPattern = Pattern.compile("\\.?0*\$") // 42.020000 -> 42.02, 42.000000 -> 42

fun Float.toStringWithoutZeros(): String =
    sZeroTrimPattern.matcher(this.toString()).replaceAll("")
