/*
 * Holds app-wide display state: a night-mode flag read from the context's configuration and a
 * cache of resolved color values keyed by resource id. init clears the cache and refreshes the
 * flag, so colors resolved under a previous mode are dropped.
 */
package com.ralrator.mewwalletui.core.util

import android.content.Context
import android.content.res.Configuration
import android.util.SparseIntArray
import androidx.annotation.ColorRes

object DayNightManager {
    var isNightModeEnabled = false
        private set
    val colors = SparseIntArray()

    private fun isNightModeEnabled(ctx: Context): Boolean {
        val mode = ctx.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return mode != Configuration.UI_MODE_NIGHT_NO && mode != Configuration.UI_MODE_NIGHT_UNDEFINED && mode == Configuration.UI_MODE_NIGHT_YES
    }

    fun getColor(context: Context, @ColorRes resId: Int): Int {
        // indexOfKey is used instead of the stored value because a missing key also reads as 0,
        // and a cached color of 0 must still count as present.
        if (colors.indexOfKey(resId) == -1) {
            colors.put(resId, context.getColor(resId))
        }
        return colors[resId]
    }

    fun init(context: Context) {
        colors.clear()
        isNightModeEnabled = isNightModeEnabled(context)
    }
}
