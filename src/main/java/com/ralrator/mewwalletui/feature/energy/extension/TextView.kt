/*
 * Three TextView extensions paint the glyphs with a linear gradient shader that runs diagonally
 * from the origin to the measured text width and the text size. Each one replaces any shader
 * already on the view's paint, and only the last one also sets the text.
 */
package com.ralrator.mewwalletui.feature.energy.extension

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView

import com.ralrator.mewwalletui.core.util.GradientUtils
import com.ralrator.mewwalletui.feature.energy.data.EnergyGradientHelper

fun TextView.setEnergyShader(text: String) {
    val colors = EnergyGradientHelper.getColors()

    // The first gradient color becomes the plain text color, but the shader overrides its RGB when
    // glyphs are drawn.
    setTextColor(colors.first())

    val paint = paint
    val width = paint.measureText(text)
    val height = textSize

    this.paint.shader = EnergyGradientHelper.getTextShader(width, height)
}

fun TextView.setRarityExclusiveShader(text: String) {
    val colors = intArrayOf(
        Color.parseColor("#FFDC61"), Color.parseColor("#FFC700")
    )

    setTextColor(colors.first())

    val paint = paint
    val width = paint.measureText(text)
    val height = textSize

    // A null positions array spreads the two colors evenly, and CLAMP repeats the end colors
    // beyond the measured width.
    val linearShader = LinearGradient(
        0f,
        0f,
        width,
        height,
        colors,
        null,
        Shader.TileMode.CLAMP,
    )

    this.paint.shader = linearShader
}

fun TextView.setTextWithRwaGradient(text: String) {
    setText(text)

    val paint = paint
    val width = paint.measureText(text)
    val height = textSize

    // Unlike the even spacing above, colors stop at the positions supplied by GradientUtils.
    val linearShader = LinearGradient(
        0f,
        0f,
        width,
        height,
        GradientUtils.getRwaColors(),
        GradientUtils.getRwaPositions(),
        Shader.TileMode.CLAMP,
    )

    this.paint.shader = linearShader
}
