/*
 * Caches the activity window's usable width and height in pixels, plus the height of the first
 * display cutout, as process-wide values that are valid after init. init measures the cutout first
 * because both height calculations add it back. On API 30 and later the size comes from the
 * current window metrics minus the system-bar insets. Earlier versions use the default display's
 * metrics.
 */
package com.ralrator.mewwalletui.core.util

import android.app.Activity
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowInsets

object DisplaySizeHelper {
    var width = 0
        private set
    var height = 0
        private set
    var cutOut = 0
        private set

    private fun getCutOut(view: View): Int {
        // The result is 0 when the view has no root insets, no cutout, or a cutout without
        // bounding rects; otherwise only the first rect's height counts.
        return view.rootWindowInsets?.displayCutout?.let { displayCutout ->
            if (displayCutout.boundingRects.isNotEmpty()) {
                displayCutout.boundingRects[0].height()
            } else {
                0
            }
        } ?: 0
    }

    fun init(activity: Activity) {
        val rootView = activity.window.decorView
        cutOut = getCutOut(rootView)

        // Window size without the system bars, plus the cutout height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = activity.windowManager.currentWindowMetrics
            // Bar insets are subtracted even while the bars are hidden. For example, a 2400 px
            // tall window with 63 px top and 126 px bottom bars and an 80 px cutout gives 2400 -
            // 63 - 126 + 80 = 2291.
            val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            width = windowMetrics.bounds.width() - insets.left - insets.right
            height = windowMetrics.bounds.height() - insets.top - insets.bottom + cutOut
        } else {
            val displayMetrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)

            width = displayMetrics.widthPixels
            height = displayMetrics.heightPixels + cutOut
        }
    }
}
