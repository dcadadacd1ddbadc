/*
 * Sets a vector drawable on an ImageView after recoloring it. Every overload ends up in the map
 * form or the accent form, and each of those passes the work to ImageUtils and sets the drawable
 * it returns.
 */
package com.ralrator.mewwalletui.core.extension

import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.util.ImageUtils

fun ImageView.setVectorDrawableWithReplacedColor(@DrawableRes drawable: Int, colors: Map<Int, Int>) {
    // colors pairs color ints, from a source color to its replacement.
    setImageDrawable(ImageUtils.replaceColorInVectorDrawable(context, drawable, colors))
}

fun ImageView.setVectorDrawableWithReplacedColor(@DrawableRes drawable: Int, colors: Pair<Int, Int>) {
    setVectorDrawableWithReplacedColor(drawable, mapOf(colors))
}

fun ImageView.setVectorDrawableWithReplacedColor(
    @DrawableRes drawable: Int,
    @ColorRes fromColor: Int = R.color.black,
    @ColorRes target: Int = R.color.black,
) {
    // Takes color resource ids, not color ints, and resolves both with context.getColor before
    // mapping. With both defaults left in place, black maps to black.
    setVectorDrawableWithReplacedColor(drawable, context.getColor(fromColor) to context.getColor(target))
}

/**
 * accentColor is already a resolved color int, not a resource id.
 */
fun ImageView.setVectorDrawableWithAccentColor(@DrawableRes drawable: Int, @ColorInt accentColor: Int) {
    setImageDrawable(ImageUtils.replaceAccentColorInVectorDrawable(context, drawable, accentColor))
}
