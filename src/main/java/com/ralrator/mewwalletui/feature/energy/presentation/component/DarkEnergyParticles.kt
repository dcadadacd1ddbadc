/*
 * Renders a clipped box with a horizontal gradient background, then stacks one drawable image per
 * particle on it, each placed, sized, blurred and faded from its own fields.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.ralrator.mewwalletui.R

/**
 * Color stop where fading begins: the box stays solid color over its left 40% of the width and
 * reaches transparent at the right edge.
 */
private const val GlowFadeStart = .4f

/**
 * Draws [particles] over a horizontal gradient that fades from [color] to transparent.
 */
@Composable
internal fun DarkEnergyParticles(
    particles: List<DarkEnergyParticle>,
    color: Color,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .clipToBounds()
            .background(
                Brush.horizontalGradient(
                    GlowFadeStart to color,
                    1f to Color.Transparent,
                ),
            ),
    ) {
        // Later particles paint over earlier ones; clipToBounds on the box hides any part offset
        // past its edges, and an empty list leaves only the gradient.
        particles.forEach { particle ->
            Image(
                painter = painterResource(R.drawable.ic_dark_energy_particle),
                contentDescription = null,
                modifier = Modifier
                    .offset(particle.x, particle.y)
                    .size(particle.size)
                    .blur(particle.blur)
                    .alpha(particle.alpha),
            )
        }
    }
}
