/*
 * Draws a full-size backdrop behind the intro content. It has a solid fill, then a
 * DarkEnergyShader that is either enlarged and pushed down from the top or centred. When visible
 * is true, it adds an elliptical radial-gradient overlay that starts a fixed inset below the top.
 * Box children stack in call order, so the shader sits lowest, the overlay sits above it and
 * content is drawn last. PlanetShader sizes the shader from the parent's constraints, and
 * noiseCloudBrush turns a unit radial gradient into an ellipse scaled to whatever area the overlay
 * is given.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.intro

import android.graphics.Matrix
import android.graphics.RadialGradient
import android.graphics.Shader
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.feature.energy.presentation.component.animations.DarkEnergyShader

private const val CenterShaderScale = 1f
/**
 * Fractions of the overlay's drawn size: for 400×800 px the ellipse centre lands at about (198.9,
 * 787.0) with radii about 590.9 and 787.0, so the centre sits near the bottom edge and the glow
 * reaches upward.
 */
private const val OverlayCenterXFraction = 0.4973f
private const val OverlayCenterYFraction = 0.9838f
private const val OverlayRadiusXFraction = 1.4772f
private const val OverlayRadiusYFraction = 0.9838f
private const val PlanetOffsetYFraction = 0.181f
/**
 * For a 360dp-wide parent the planet shader is 979.2dp wide and 979.2 / 0.74 ≈ 1323.2dp tall, far
 * larger than the screen.
 */
private const val PlanetShaderScale = 2.72f
private const val ShaderAspectRatio = 0.74f
private val ShaderBackdrop = Color(0xFF0A0910)
private val OverlayTopOffset = 118.dp
private val OverlayStops = floatArrayOf(0f, 0.39861f, 0.79722f, 1f)

@Composable
internal fun DarkEnergyIntroBackground(
    modifier: Modifier = Modifier,
    visible: Boolean = true,
    placement: ShaderPlacement = ShaderPlacement.Top,
    content: @Composable BoxScope.() -> Unit,
) {
    // Paired by position with OverlayStops; the last colour has zero alpha, so the overlay fades
    // out at the ellipse rim and CLAMP keeps it transparent beyond.
    val gradientColors = intArrayOf(
        Color(0xFF0A0109).toArgb(),
        Color(0xFF150414).toArgb(),
        MewTheme.colors.surfaceDarkEnergy.toArgb(),
        Color(0x00501349).toArgb(),
    )
    val backgroundColor = when (placement) {
        ShaderPlacement.Top -> MewTheme.colors.surfaceDarkEnergy
        ShaderPlacement.Center -> ShaderBackdrop
    }
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(backgroundColor),
    ) {
        when (placement) {
            ShaderPlacement.Top -> PlanetShader()
            ShaderPlacement.Center -> DarkEnergyShader(
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxSize(),
            )
        }
        // Only the overlay depends on visible; the shader and content are drawn either way.
        if (visible) {
            // Gradient overlay drawn below the top offset
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = OverlayTopOffset)
                    .drawWithCache {
                        // size here excludes the top padding, so the ellipse is placed within the
                        // area below OverlayTopOffset.
                        val gradient = noiseCloudBrush(size, gradientColors)
                        onDrawBehind { drawRect(brush = gradient) }
                    },
            )
        }
        content()
    }
}

@Composable
private fun BoxScope.PlanetShader() {
    BoxWithConstraints(
        modifier = Modifier.fillMaxSize(),
    ) {
        // requiredSize ignores the incoming maximums, so the shader can be wider and taller than
        // the parent and spill past its edges.
        val shaderWidth = maxWidth * PlanetShaderScale
        DarkEnergyShader(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .offset(y = maxHeight * PlanetOffsetYFraction)
                .requiredSize(width = shaderWidth, height = shaderWidth / ShaderAspectRatio),
        )
    }
}

/** Radial gradient stretched to an ellipse whose centre is placed relative to [size]. */
private fun noiseCloudBrush(size: Size, colors: IntArray): ShaderBrush {
    // A unit circle at the origin; the local matrix below maps it onto the target ellipse.
    val shader = RadialGradient(
        /* centerX = */ 0f,
        /* centerY = */ 0f,
        /* radius = */ 1f,
        /* colors = */ colors,
        /* stops = */ OverlayStops,
        /* tileMode = */ Shader.TileMode.CLAMP,
    )
    val matrix = Matrix()
    matrix.postScale(
        size.width * OverlayRadiusXFraction,
        size.height * OverlayRadiusYFraction,
    )
    // Applied after the scale, so the offset is in pixels and is not itself scaled; swapping the
    // two calls would multiply the centre by the radii.
    matrix.postTranslate(
        size.width * OverlayCenterXFraction,
        size.height * OverlayCenterYFraction,
    )
    shader.setLocalMatrix(matrix)
    return ShaderBrush(shader)
}
