/*
 * Shows vector drawables with colors swapped by ImageUtils. The pair and color-resource overloads
 * feed the map overload, so each replaced-color path ends in replaceColorInVectorDrawable, while
 * the accent path uses its own helper.
 */
package com.ralrator.mewwalletui.core.extension

import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.util.ImageUtils

fun ImageView.setVectorDrawableWithAccentColor(@DrawableRes drawable: Int, @ColorInt sourceColor: Int) {
    setImageDrawable(ImageUtils.replaceAccentColorInVectorDrawable(context, drawable, sourceColor))
}

fun ImageView.setVectorDrawableWithReplacedColor(@DrawableRes drawable: Int, colors: Pair<Int, Int>) {
    setVectorDrawableWithReplacedColor(drawable, mapOf(colors))
}

fun ImageView.setVectorDrawableWithReplacedColor(@DrawableRes drawable: Int, colors: Map<Int, Int>) {
    setImageDrawable(ImageUtils.replaceColorInVectorDrawable(context, drawable, colors))
}

/**
 * Both ids resolve through ContextCompat.getColor and default to R.color.black, so omitting both
 * maps black onto black.
 */
fun ImageView.setVectorDrawableWithReplacedColor(@DrawableRes drawable: Int, @ColorRes source: Int = R.color.black, @ColorRes target: Int = R.color.black) {
    setVectorDrawableWithReplacedColor(
        drawable,
        ContextCompat.getColor(context, source) to ContextCompat.getColor(context, target)
    )
}
