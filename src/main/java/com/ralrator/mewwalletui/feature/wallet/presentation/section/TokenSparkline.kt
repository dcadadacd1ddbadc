/*
 * Draws a price history as a smoothed curve scaled to fill the composable, with a dashed baseline
 * at the first value's height and a dot with a pulsing halo at the last value. All geometry is
 * built once in drawWithCache. pulse.value is read only inside onDrawBehind, so animation frames
 * redraw without rebuilding the path.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation.section

import android.graphics.DashPathEffect
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import kotlin.math.sqrt

private const val SparklineEndGap = 3f // зазор (в dp) между концом линии и конечной точкой

@Composable
internal fun TokenSparkline(
    points: List<Float>,
    isPositive: Boolean,
    modifier: Modifier = Modifier,
) {
    val color = if (isPositive) MewTheme.colors.gain else MewTheme.colors.loss
    val pulse = rememberPulseProgress(1500, "sparklinePulse")
    Spacer(modifier = modifier.drawWithCache {
        // With fewer than two points nothing is drawn, which also keeps lastIdx - 1 and the step
        // divisor valid.
        if (points.size < 2) return@drawWithCache onDrawBehind { }
        val w = size.width
        val h = size.height
        val minY = points.min()
        // A flat series would give a zero range, so 1 is used instead, which places every point at
        // the bottom edge.
        val range = (points.max() - minY).takeIf { it > 0f } ?: 1f
        // Canvas y grows downward, so the minimum maps to h and the maximum to 0. With h = 100,
        // min 1 and max 3, a value of 2 lands at 50.
        fun yOf(v: Float) = h - ((v - minY) / range) * h
        val step = w / (points.size - 1)
        val yFirst = yOf(points.first())

        val dashLength = 2f * density
        val strokeWidth = 1f * density
        val dashPathEffect = DashPathEffect(floatArrayOf(dashLength, dashLength), 0f).toComposePathEffect()

        // конец линии укорочен вдоль последнего сегмента, чтобы оставить зазор перед конечной точкой
        val lastIdx = points.lastIndex
        val lastY = yOf(points[lastIdx])
        val prevX = (lastIdx - 1) * step
        val prevY = yOf(points[lastIdx - 1])
        val targetX = lastIdx * step
        val targetY = lastY
        val dx = targetX - prevX
        val dy = targetY - prevY
        val segmentLen = sqrt(dy * dy + dx * dx)
        // t is the fraction of the last segment that the line keeps. A 30 px segment with a 3 dp
        // gap at density 2 gives 24 / 30 = 0.8. A segment shorter than the gap, or of zero length,
        // gives 0.
        val tailGap = (segmentLen - SparklineEndGap * density).coerceAtLeast(0f)
        val t = if (segmentLen > 0f) tailGap / segmentLen else 0f
        val tailX = prevX + dx * t
        val tailY = prevY + dy * t
        // Only the last point is moved to the shortened tail; all other points stay on the step
        // grid.
        val pts = FloatArray(points.size) { i ->
            if (i == lastIdx) tailX else i * step
        } to FloatArray(points.size) { i ->
            if (i == lastIdx) tailY else yOf(points[i])
        }
        val (xs, ys) = pts
        val tension = 1f / 6f
        val path = Path()
        path.moveTo(xs[0], ys[0])
        for (i in 0 until lastIdx) {
            val xPrev = xs[if (i == 0) 0 else i - 1]
            val yPrev = ys[if (i == 0) 0 else i - 1]
            val x0 = xs[i]
            val y0 = ys[i]
            val x1 = xs[i + 1]
            val y1 = ys[i + 1]
            val xNext = xs[minOf(i + 2, lastIdx)]
            val yNext = ys[minOf(i + 2, lastIdx)]
            // Catmull-Rom-style tangents scaled by tension give the Bezier control points. The
            // clamped indices make the first and last tangents use the endpoint itself.
            val cp1x = x0 + (x1 - xPrev) * tension
            val cp1y = y0 + (y1 - yPrev) * tension
            val cp2x = x1 - (xNext - x0) * tension
            val cp2y = y1 - (yNext - y0) * tension
            path.cubicTo(cp1x, cp1y, cp2x, cp2y, x1, y1)
        }

        val terraceRadius = 2f * density
        val pulseMaxRadius = 2f * density
        val strokePx = 1.5f * density
        val baseLineAlpha = 0.3f
        val pulseAlpha = 0.5f
        // The dots use the real last point, not the shortened tail, which leaves the gap between
        // the curve's end and the dot.
        val tail = (points.lastIndex) * step to yOf(points.last())

        onDrawBehind {
            // The drawing order sets the layering: baseline, curve, pulse halo, then the solid dot
            // on top.
            drawLine(
                color = color.copy(alpha = baseLineAlpha),
                start = Offset(0f, yFirst),
                end = Offset(w, yFirst),
                strokeWidth = strokeWidth,
                pathEffect = dashPathEffect,
            )
            drawPath(path = path, color = color, style = Stroke(width = strokePx, cap = StrokeCap.Round))
            drawCircle(
                color = color.copy(alpha = pulseAlpha(pulseAlpha, pulse.value)),
                radius = pulseRadius(pulseMaxRadius, pulse.value),
                center = Offset(tail.first, tail.second),
            )
            drawCircle(color = color, radius = terraceRadius, center = Offset(tail.first, tail.second))
        }
    })
}
