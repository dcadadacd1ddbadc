package com.ralrator.mewwalletui.feature.energy.presentation.component

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Single particle emitted by the Dark Energy animation.
 *
 * - **x, y** offset from the top-left corner of the container.
 * - **size** edge length of the particle.
 * - **blur** blur radius; `0.dp` is a hard-edged particle.
 * - **alpha** in `[0f, 1f]`.
 */
public data class DarkEnergyParticle(
    val x: Dp,
    val y: Dp,
    val size: Dp,
    val blur: Dp = 0.dp,
    val alpha: Float = 1f,
)
