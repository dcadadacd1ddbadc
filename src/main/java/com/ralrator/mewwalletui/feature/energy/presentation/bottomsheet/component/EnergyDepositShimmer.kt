/*
 * Draws a loading placeholder for the energy deposit sheet: a title bar, two selector rows, a
 * large card, a pill-shaped button and bottom space. One animated brush is made in
 * EnergyDepositShimmer and passed to every placeholder shape, including both
 * DepositSelectorItemShimmer rows, so all shapes sweep in step from the same infinite transition.
 * The two selector rows differ only by withSubtitle, which swaps the leading shape and adds a
 * second text bar. Each shape is clipped before its background is drawn, so the brush fills only
 * the rounded outline.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.component

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletui.core.ui.theme.MewTheme

@Composable
fun EnergyDepositShimmer(
    modifier: Modifier = Modifier,
) {
    // The brush is built once here and shared, so every placeholder reads the same animated
    // offset. The animated value is read during composition, so the brush is rebuilt on each
    // animation frame.
    val brush = shimmerBrush()
    // spacedBy puts 16dp between each pair of children, including before the trailing Spacer, so
    // the bottom gap is 16 + 20 = 36dp.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The title placeholder is 55% of the available width and 24dp tall.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth(0.55f)
                    .height(24.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(brush),
        )
        // The first row uses the circular icon with one text bar, and the second uses the
        // rectangular icon with two bars.
        DepositSelectorItemShimmer(brush = brush, withSubtitle = false)
        DepositSelectorItemShimmer(brush = brush, withSubtitle = true)
        // Height follows width at 1.54:1; for example, a card 308dp wide is 200dp tall.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.54f)
                    .clip(RoundedCornerShape(20.dp))
                    .background(brush),
        )
        // A 26dp corner radius is half the 52dp height, which gives fully round ends.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(52.dp)
                    .clip(RoundedCornerShape(26.dp))
                    .background(brush),
        )
        Spacer(modifier = Modifier.height(20.dp))
    }
}

/**
 * Lays out one placeholder row on a fixed surfaceSecondary tint, with the animated brush applied
 * only to the inner shapes.
 */
@Composable
private fun DepositSelectorItemShimmer(
    brush: Brush,
    withSubtitle: Boolean,
) {
    // Padding comes after the background, so the tinted rounded surface also covers the 12dp
    // vertical and 16dp/26dp horizontal insets.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(MewTheme.colors.surfaceSecondary)
                .padding(vertical = 12.dp)
                .padding(start = 16.dp, end = 26.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both branches give a 40dp-tall leading slot: 24 + 2×8 here and 32 + 2×4 for the circle,
        // so the row height is the same either way.
        if (withSubtitle) {
            Box(
                modifier =
                    Modifier
                        .padding(vertical = 8.dp)
                        .size(width = 32.dp, height = 24.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .background(brush),
            )
        } else {
            Box(
                modifier =
                    Modifier
                        .padding(vertical = 4.dp)
                        .size(32.dp)
                        .clip(CircleShape)
                        .background(brush),
            )
        }
        Spacer(modifier = Modifier.width(12.dp))
        // weight(1f) takes all the width left after the icon and spacer, which pushes the 12dp
        // trailing square to the row's end; the bars' 45% and 35% widths are fractions of this
        // column.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth(0.45f)
                        .height(18.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(brush),
            )
            // The 4dp gap exists only when the subtitle bar is drawn.
            if (withSubtitle) {
                Spacer(modifier = Modifier.height(4.dp))
                Box(
                    modifier =
                        Modifier
                            .fillMaxWidth(0.35f)
                            .height(14.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(brush),
                )
            }
        }
        Box(
            modifier =
                Modifier
                    .size(12.dp)
                    .clip(RoundedCornerShape(2.dp))
                    .background(brush),
        )
    }
}

/**
 * Returns a linear gradient whose start and end points slide along the diagonal as the infinite
 * transition advances.
 */
@Composable
private fun shimmerBrush(): Brush {
    val transition = rememberInfiniteTransition(label = "shimmer")
    // Runs from 0 to 1000 linearly over 1000ms, then jumps back to 0, so the band moves one unit
    // per millisecond and restarts every second.
    val translateAnimation by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec =
            infiniteRepeatable(
                animation = tween(durationMillis = 1000, easing = LinearEasing),
                repeatMode = RepeatMode.Restart,
            ),
        label = "shimmer",
    )
    // Alpha goes 0.6, 0.9, 0.6, so the brightest point sits midway between start and end; for
    // example, at offset 500 the band spans (200,200) to (500,500) and peaks at (350,350).
    val colors = listOf(
        MewTheme.colors.fillsTertiary.copy(alpha = 0.6f),
        MewTheme.colors.fillsTertiary.copy(alpha = 0.9f),
        MewTheme.colors.fillsTertiary.copy(alpha = 0.6f),
    )
    // Gradient band moves diagonally as the animated offset grows
    return Brush.linearGradient(
        colors = colors,
        start = Offset(translateAnimation - 300f, translateAnimation - 300f),
        end = Offset(translateAnimation, translateAnimation),
    )
}
