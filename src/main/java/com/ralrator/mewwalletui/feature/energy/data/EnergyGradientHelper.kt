/*
 * Supplies one four-color palette both as a horizontal rounded background drawable and as a
 * diagonal text shader.
 */
package com.ralrator.mewwalletui.feature.energy.data

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import com.ralrator.mewwalletui.core.util.SizingUtils

object EnergyGradientHelper {

    fun getBackgroundGradient(radiusInDp: Int, alpha: Int): GradientDrawable {

        return GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            getColors()
        ).apply {
            // setAlpha takes 0 to 255 and applies to the whole drawable, and the dp radius is
            // converted to pixels by SizingUtils.
            setAlpha(alpha)
            cornerRadius = SizingUtils.dpToPx(radiusInDp.toFloat())
        }
    }

    fun getColors(): IntArray {
        return intArrayOf(
            Color.parseColor("#05C0A5"),
            Color.parseColor("#5598DE"),
            Color.parseColor("#7F87FF"),
            Color.parseColor("#A079FC"),
        )
    }

    /**
     * The gradient runs from the top-left corner to (width, height) with null positions, so the
     * colors are spaced evenly; CLAMP repeats the end colors past that span.
     */
    fun getTextShader(width: Float, height: Float): LinearGradient {
        return LinearGradient(
            0f, 0f, width, height, getColors(), null, Shader.TileMode.CLAMP
        )
    }
}
