/*
 * Tints a drawable with a solid color through an SRC_ATOP color filter, using BlendModeColorFilter
 * on API 29 and up and the PorterDuff setter below.
 */
package com.ralrator.mewwalletui.core.extension

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.annotation.ColorInt

fun Drawable.changeColor(@ColorInt color: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
    } else {
        setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }
}

fun Drawable.changeColor(color: String) {
    // Color.parseColor throws IllegalArgumentException for strings it cannot parse.
    changeColor(Color.parseColor(color))
}
