/*
 * Two extensions paint a TextView's text with a diagonal two-colour gradient: each sets the first
 * colour as a plain text colour, measures the passed string, and sizes the shader to that width,
 * so it should match the shown text.
 */
package com.ralrator.mewwalletui.feature.energy.extension

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView
import com.ralrator.mewwalletui.feature.energy.data.EnergyGradientHelper

fun TextView.setEnergyShader(text: String) {
    val colors = EnergyGradientHelper.getColors()
    setTextColor(colors.first())
    val textWidth = paint.measureText(text)
    paint.shader = EnergyGradientHelper.getTextShader(textWidth, textSize)
}

fun TextView.setRarityExclusiveShader(text: String) {
    val colors = intArrayOf(
        Color.parseColor("#FFDC61"),
        Color.parseColor("#FFC700")
    )
    setTextColor(colors.first())
    val textWidth = paint.measureText(text)
    // The gradient spans (0,0) to (textWidth, textSize); null positions spread the colours evenly,
    // and CLAMP keeps the end colours past that box.
    paint.shader = LinearGradient(
        0F,
        0F,
        textWidth,
        textSize,
        colors,
        null,
        Shader.TileMode.CLAMP
    )
}
