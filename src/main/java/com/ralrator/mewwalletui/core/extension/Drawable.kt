/*
 * Tints a drawable by replacing its color filter with a SRC_ATOP blend, so the color is painted
 * only where the drawable is opaque.
 */
package com.ralrator.mewwalletui.core.extension

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

fun Drawable.changeColor(@ColorInt color: Int) {
    colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
}

/**
 * Strings that parseColor rejects throw IllegalArgumentException.
 */
fun Drawable.changeColor(color: String) {
    changeColor(Color.parseColor(color))
}
