/*
 * Tints the indeterminate spinner with the accent color that ApplicationUtils fetches for this
 * view's context.
 */
package com.ralrator.mewwalletui.core.extension

import android.content.res.ColorStateList
import android.widget.ProgressBar
import com.ralrator.mewwalletbl.util.ApplicationUtils

fun ProgressBar.setIndeterminateTintAccentColor() {
    indeterminateTintList = ColorStateList.valueOf(ApplicationUtils.fetchAccentColor(context))
}
