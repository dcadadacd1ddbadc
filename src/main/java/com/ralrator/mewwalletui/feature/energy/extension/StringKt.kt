/*
 * Looks up an EnergyRwaVideo by id and returns its placeholder or its theme-matching video URI; an
 * unknown id gives null.
 */
package com.ralrator.mewwalletui.feature.energy.extension

import android.content.Context
import com.ralrator.mewwalletui.core.util.ThemeUtil
import com.ralrator.mewwalletui.feature.energy.data.EnergyRwaVideo

fun String.getRwaPlaceholder() = EnergyRwaVideo.entries.find { it.id == this }?.placeholder

fun String.getRwaVideo(context: Context, darkMode: Boolean = ThemeUtil.isDarkMode(context)): String? =
    EnergyRwaVideo.entries.find { it.id == this }?.let {
        val resId = if (darkMode) it.dark else it.light
        // A resource id of 0 for the chosen theme yields null instead of a URI.
        if (resId == 0) null else resId.getRawPath(context)
    }
