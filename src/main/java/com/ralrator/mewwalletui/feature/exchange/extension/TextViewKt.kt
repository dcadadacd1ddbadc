/*
 * Sets TextView text with a flag-driven style. When enabled, the last two characters are
 * lowercased and painted with a gradient, while the rest keeps the current text color. The shader
 * spans the measured text width, and its first stops hold the current color up to where the tail
 * begins.
 */
package com.ralrator.mewwalletui.feature.exchange.extension

import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView
import com.ralrator.mewwalletui.core.extension.lowercaseOn
import com.ralrator.mewwalletui.core.util.GradientUtils

fun TextView.setTextWithOnGradient(text: String, rwa: Boolean) {
    // With the flag off, or two characters or fewer, plain text is set and any earlier shader is
    // cleared.
    if (!rwa || text.length <= 2) {
        this.text = text
        paint.shader = null
        return
    }

    val colors = GradientUtils.getRwaColors()
    val currentColor = currentTextColor

    // The last two characters are lowercased and painted with the gradient
    val txtLowercase = text
        .substring(text.length - 2)
        .lowercase()
    val newText = text
        .dropLast(2)
        .plus(txtLowercase)
    setText(newText)

    val fullPaint = paint
    val fullWidth = fullPaint.measureText(newText)
    val fixedWidth = fullPaint.measureText(txtLowercase)
    // This is the fraction of the width where the tail starts; a total width of 100 with a tail of
    // 20 gives 0.8.
    val gradientStart = (fullWidth - fixedWidth) / fullWidth

    val positions = FloatArray(colors.size + 2)
    val gColors = IntArray(colors.size + 2)
    gColors[0] = currentColor
    positions[0] = 0f
    gColors[1] = currentColor
    positions[1] = gradientStart
    // The tiny offset turns the change from text color to gradient into a hard edge instead of a
    // blend.
    positions[2] = gradientStart + 0.0001f
    gColors[2] = colors[0]

    // The remaining colors are spread evenly from that edge to 1. With three colors and an edge of
    // 0.8001, the step is about 0.1, so stops fall near 0.8001, 0.9 and 1.0.
    val step = (1f - positions[2]) / (colors.size - 1)
    for (idx in 1 until colors.size) {
        positions[idx + 2] = idx * step + positions[2]
        gColors[idx + 2] = colors[idx]
    }

    val gradient = LinearGradient(
        0f,
        0f,
        fullWidth,
        0f,
        gColors,
        positions,
        Shader.TileMode.CLAMP
    )
    paint.setShader(gradient)
}

/**
 * Passes the flag to lowercaseOn and sets the result, leaving the paint shader untouched.
 */
fun TextView.setTextWithOnLowercase(text: String, rwa: Boolean) {
    this.text = text.lowercaseOn(rwa)
}
