/*
 * Converts milliseconds to whole seconds, truncating; e.g. 1999 gives 1.
 */
package com.ralrator.mewwalletui.core.extension

fun Long.toSeconds() = (this / 1000).toInt()
