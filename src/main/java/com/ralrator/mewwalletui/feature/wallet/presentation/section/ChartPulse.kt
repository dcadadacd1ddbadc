package com.ralrator.mewwalletui.feature.wallet.presentation.section

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/**
 * Length of the rising part only; the full cycle adds the delay on top.
 */
private const val PulseAnimDurationMs = 500

/**
 * Pause in ms between pulses:
 * - main chart dot: 1000ms
 * - sparkline end dot in the selector rows: 1500ms
 */
internal const val PulseDelayMainMs = 1000
internal const val PulseDelaySparklineMs = 1500

/** Starting opacity of the expanding ring: 0.3 for the main chart dot, 0.5 for the sparkline end dot. */
internal const val PulseOpacityMainFrom = 0.3f
internal const val PulseOpacitySparklineFrom = 0.5f

/** Radius multiplier for the expanding pulse ring (see [pulseRadius]). */
private const val PulseScaleFrom = 0.9f
private const val PulseScaleTo = 3f

/**
 * Repeating 0→1 progress: rises over one pulse, then holds at 1 for [delayMs]
 * before the cycle restarts.
 */
@Composable
internal fun rememberPulseProgress(delayMs: Int, label: String): State<Float> {
    val infiniteTransition = rememberInfiniteTransition(label = label)
    return infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                // One cycle is delayMs plus the 500ms rise; for PulseDelayMainMs that is 1500ms,
                // with 1000ms held at 1.
                durationMillis = delayMs + PulseAnimDurationMs
                0f at 0
                // While progress is held at 1, pulseAlpha returns 0, so the ring stays hidden
                // during the pause.
                1f at PulseAnimDurationMs
            },
            repeatMode = RepeatMode.Restart,
        ),
        label = label,
    )
}

/** Pulse ring opacity: eased from [opacityFrom] down to 0. */
internal fun pulseAlpha(opacityFrom: Float, progress: Float): Float =
    opacityFrom * (1f - LinearOutSlowInEasing.transform(progress))

/** Pulse ring radius: eased from `radius * 0.9` → `radius * 3`. */
internal fun pulseRadius(baseRadiusPx: Float, progress: Float): Float {
    // Progress 0 gives 0.9x and progress 1 gives 3x; a 4px base grows from 3.6px to 12px.
    val scale = PulseScaleFrom + (PulseScaleTo - PulseScaleFrom) * FastOutLinearInEasing.transform(progress)
    return scale * baseRadiusPx
}
