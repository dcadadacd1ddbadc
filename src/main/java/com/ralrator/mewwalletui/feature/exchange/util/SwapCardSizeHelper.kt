/*
 * Sizes a swap card once from the display width, capped at a maximum dimension, and centers it
 * with equal side margins.
 */
package com.ralrator.mewwalletui.feature.exchange.util

import android.content.Context
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.util.DisplaySizeHelper
import kotlin.math.min

object SwapCardSizeHelper {
    var width: Float = 0f
        private set

    var widthRatio: Float = 0f
        private set

    var sideMargin: Float = 0f
        private set

    var height: Float = 0f
        private set

    fun init(context: Context) {
        val maxWidth = context.resources.getDimension(R.dimen.dimen_440dp)
        val margin = context.resources.getDimension(R.dimen.dimen_20dp)
        width = min(maxWidth, DisplaySizeHelper.width - margin * 2)
        sideMargin = (DisplaySizeHelper.width - width) / 2
        // Example: with a display of 400, a margin of 20 and a max of 440, width = min(440, 360) =
        // 360, sideMargin = 20, height = 189 and widthRatio = 0.9.
        height = width * 0.525f
        widthRatio = width / DisplaySizeHelper.width
    }
}
