/*
 * Sizes the main wallet card once per init call and keeps the results in shared read-only fields,
 * which read 0 until init runs. The width is the design width capped to the screen width minus two
 * side margins. The height keeps a 220:352 aspect, and sideMargin centers the card.
 */
package com.ralrator.mewwalletui.feature.main.util

import android.content.Context

import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.util.DisplaySizeHelper

import kotlin.math.min

object MainWalletCardSizeHelper {

    var width: Float = 0f
        private set

    var widthRatio: Float = 0f
        private set

    var height: Float = 0f
        private set

    var sideMargin: Float = 0f
        private set

    fun init(context: Context) {
        val designWidth = context.resources.getDimension(R.dimen.dimen_440dp)
        val screenSideMargin = context.resources.getDimension(R.dimen.dimen_20dp)
        val maxWidth = DisplaySizeHelper.width - screenSideMargin * 2

        width = min(designWidth, maxWidth)
        sideMargin = (DisplaySizeHelper.width - width) / 2
        // For example, a 352 px wide card gets a height of 352 × 220 / 352 = 220 px.
        height = width * (220f / 352f)
        widthRatio = width / DisplaySizeHelper.width
    }

}
