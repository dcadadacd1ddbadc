/*
 * Supplies one fixed gradient as two parallel arrays, nine colors and nine stop positions paired
 * by index, with the positions rising from 0 to 1.
 */
package com.ralrator.mewwalletui.core.util

import android.graphics.Color

object GradientUtils {
    val rwaColors: IntArray @JvmName("rwaColors") get() = getRwaColors()
    val rwaPositions: FloatArray @JvmName("rwaPositions") get() = getRwaPositions()

    fun getRwaColors(): IntArray {
        return intArrayOf(
            Color.parseColor("#FF5D3D"),
            Color.parseColor("#FF7526"),
            Color.parseColor("#FF8C00"),
            Color.parseColor("#FF8C00"),
            Color.parseColor("#D5AB00"),
            Color.parseColor("#AAC137"),
            Color.parseColor("#7ED06D"),
            Color.parseColor("#55DAA2"),
            Color.parseColor("#40E0D0")
        )
    }
    
    /**
     * The third and fourth colors are equal, so the gradient holds flat between 0.44 and 0.56.
     */
    fun getRwaPositions(): FloatArray {
        return floatArrayOf(
            0.0f,
            0.23f,
            0.44f,
            0.56f,
            0.64f,
            0.75f,
            0.83f,
            0.93f,
            1.0f
        )
    }
}
