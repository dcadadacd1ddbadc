/*
 * Clamps floats into a range and trims trailing zeros, so 3.0f prints "3".
 */
package com.ralrator.mewwalletui.core.extension

fun Float.range(min: Float, max: Float) = Math.max(min, Math.min(max, this))

fun Float.toStringWithoutZeros(): String = toString().replace("\\.?0*\$".toRegex(), "")
