/*
 * Converts between dp and px with the system display density and works out the top inset used for
 * toolbars, preferring a display cutout height over the status bar height.
 */
package com.ralrator.mewwalletui.core.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.view.View

object SizingUtils {

    fun getToolbarMargin(view: View?): Int {
        return getToolbarMargin(view?.context)
    }

    fun getToolbarMargin(context: Context?): Int {
        return if (DisplaySizeHelper.cutOut > 0) DisplaySizeHelper.cutOut else getStatusBarHeight(context)
    }

    fun dpToPx(dp: Float): Float {
        // Scale is densityDpi/160, rounded: 24 dp at 480 dpi gives 72 px.
        return Math.round(dp * (Resources.getSystem().displayMetrics.densityDpi / 160f)).toFloat()
    }

    @SuppressLint("InternalInsetResource")
    fun getStatusBarHeight(context: Context?): Int {
        if (context != null) {
            val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                return context.resources.getDimensionPixelSize(resourceId)
            }
        }

        // Used when context is null or the system has no status_bar_height dimen.
        return dpToPx(24f).toInt()
    }

    fun pxToDp(px: Float): Float {
        return Math.round(px / (Resources.getSystem().displayMetrics.densityDpi / 160f)).toFloat()
    }
}
