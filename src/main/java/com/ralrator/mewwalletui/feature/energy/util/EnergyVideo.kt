/*
 * Maps each energy video to its light and dark raw resources, and resolves the one that matches
 * the current theme to a path.
 */
package com.ralrator.mewwalletui.feature.energy.util

import android.content.Context

import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.util.ThemeUtil
import com.ralrator.mewwalletui.feature.energy.extension.getRawPath

internal enum class EnergyVideo(val light: Int, val dark: Int) {
    BLOB(R.raw.energy_light, R.raw.energy_dark),
    EXPLODE(R.raw.energy_explode_light, R.raw.energy_explode_dark),
    EXPLODE_LOOP(R.raw.energy_explode_loop_light, R.raw.energy_explode_loop_dark),
    ;

    internal fun getUrl(context: Context): String {
        // Dark mode picks the dark resource; otherwise the light one is used.
        val rawRes = if (ThemeUtil.isDarkMode(context)) dark else light
        return rawRes.getRawPath(context)
    }
}
