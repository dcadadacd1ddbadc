/*
 * Tints the indeterminate animation with the context's accent color, one color for every state.
 */
package com.ralrator.mewwalletui.core.extension

import android.content.res.ColorStateList
import android.widget.ProgressBar
import com.ralrator.mewwalletbl.util.ApplicationUtils

fun ProgressBar.setIndeterminateTintAccentColor() =
    setIndeterminateTintList(ColorStateList.valueOf(ApplicationUtils.fetchAccentColor(context)))
