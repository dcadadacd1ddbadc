/*
 * Converts between point indices, x positions and y positions for points spaced evenly across a
 * chart.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation.section

import kotlin.math.roundToInt

object ChartMath {
    /**
     * With count ≤ 1 it returns 0, which avoids dividing by zero. For example, width 300 and count
     * 4 give step 100: x 149 maps to 1, x 151 maps to 2, and the result is clamped to 0..3.
     */
    fun indexForX(x: Float, width: Float, count: Int): Int {
        if (count <= 1) return 0
        val step = width / (count - 1)
        return (x / step).roundToInt().coerceIn(0, count - 1)
    }

    fun xForIndex(index: Int, width: Float, count: Int): Float {
        if (count <= 1) return 0f
        return width / (count - 1) * index
    }

    /**
     * A value equal to min lands at height (the bottom), and min + range lands at topInsetPx.
     */
    fun yForValue(
        value: Float,
        min: Float,
        range: Float,
        height: Float,
        topInsetPx: Float,
    ): Float = height - ((value - min) / range) * (height - topInsetPx)
}
