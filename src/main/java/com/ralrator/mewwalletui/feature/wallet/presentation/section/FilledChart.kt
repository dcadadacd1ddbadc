package com.ralrator.mewwalletui.feature.wallet.presentation.section

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import kotlin.math.abs
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.roundToInt

@Composable
fun ChartLoaderContent() {
    // One full turn every SpinnerDurationMs, restarting at 0 so the rotation never jumps
    // backwards; the same speed is used for the in-chart spinner in FilledChart.
    val transition = rememberInfiniteTransition(label = "chartLoader")
    val rotation by transition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(SpinnerDurationMs, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
        label = "chartLoaderRotation",
    )
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The drawable is chosen by system dark mode, not by MewTheme, so it follows the device
        // setting even if the app theme differs.
        Image(
            painterResource(if (isSystemInDarkTheme()) R.drawable.chart_spinner_light else R.drawable.chart_spinner),
            contentDescription = null,
            modifier = Modifier.size(LoaderSpinnerSize).graphicsLayer { rotationZ = rotation },
        )
    }
}

@Composable
fun FilledChart(
    points: List<Float>,
    labels: List<String>? = null,
    onSelectionChanged: (Int?) -> Unit = {},
    loading: Boolean = false,
) {
    val theme = MewTheme
    val lineColor = theme.colors.primaryLabel
    val fillColor = theme.colors.chartFill
    val breakColor = theme.colors.surfacePrimary
    val haptic = androidx.compose.ui.platform.LocalHapticFeedback.current
    val spinnerPainter = androidx.compose.ui.res.painterResource(
        if (isSystemInDarkTheme()) R.drawable.chart_spinner_light else R.drawable.chart_spinner
    )
    // Keyed on points.size, so a series with a different length drops any selection whose index
    // might no longer exist.
    var selectedIndex by remember(points.size) { mutableStateOf<Int?>(null) }
    // Horizontal pixel position of the selected point inside the canvas; the label Text reads it,
    // and the canvas start padding is 0, so canvas x and Box x line up.
    var selectionXPx by remember(points.size) { mutableStateOf(0f) }
    // Not keyed, so it survives new input and holds the series currently on screen, which is the
    // starting shape of the next morph.
    var displayed by remember { mutableStateOf(points) }

    // A new points list cancels any running morph and restarts from whatever was last shown, so an
    // interrupted morph continues smoothly instead of jumping back.
    LaunchedEffect(points) {
        val from = displayed
        val to = points
        if (from == to) return@LaunchedEffect
        val fromValues = from.toFloatArray()
        val toValues = to.toFloatArray()
        // When lengths differ, the old series is first stretched to the new length so both arrays
        // can be blended index by index; for example [0, 10, 20] resampled to 5 gives [0, 5, 10,
        // 15, 20].
        val size = if (fromValues.size == toValues.size) fromValues else resampleArr(fromValues, toValues.size)
        val animatable = Animatable(0f)
        animatable.animateTo(1f, tween(MorphDurationMs, easing = LinearOutSlowInEasing)) {
            // Each animation frame blends old and new values by the current progress; at 0.5 a
            // value going from 10 to 30 shows as 20.
            displayed = List(size.size) { i -> size[i] + (toValues[i] - size[i]) * value }
        }
        // Snaps to the exact new list so float rounding in the last frame cannot leave a slightly
        // different series.
        displayed = to
    }

    // Reports every selection change, including the null sent when the finger lifts or the gesture
    // turns vertical.
    LaunchedEffect(selectedIndex) { onSelectionChanged(selectedIndex) }

    // The end-dot pulse comes from rememberPulseProgress; this transition only drives the loading
    // spinner's rotation.
    val spinnerTransition = rememberInfiniteTransition(label = "endDotPulse")
    val pulseProgress by rememberPulseProgress(1000, "endDotPulse")
    val spinnerRotation by spinnerTransition.animateFloat(
        0f, 360f,
        infiniteRepeatable(tween(SpinnerDurationMs, easing = LinearEasing), RepeatMode.Restart),
        label = "spinnerRotation",
    )

    Box(Modifier.fillMaxSize()) {
        Canvas(
            Modifier.fillMaxSize()
                .padding(ChartCanvasPadding)
                .then(
                    if (loading) {
                        // While loading, no pointer handling is attached, so the chart cannot be
                        // scrubbed.
                        Modifier
                    } else {
                        // Press and drag to scrub through the points; lifting the finger clears the selection.
                        Modifier.pointerInput(points.size) {
                            awaitEachGesture {
                                val width = size.width.toFloat()
                                // Accepts a down even if a child or sibling already consumed it,
                                // then consumes it so the press belongs to the scrub.
                                val down = awaitFirstDown(requireUnconsumed = false)
                                down.consume()
                                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                                // Both index and pixel x are derived from the same width and point
                                // count through ChartMath, so the selection line and the label
                                // share one position.
                                var index = ChartMath.indexForX(down.position.x, width, points.size)
                                selectedIndex = index
                                selectionXPx = ChartMath.xForIndex(index, width, points.size)
                                while (true) {
                                    val event = awaitPointerEvent()
                                    val change = event.changes.firstOrNull { it.id == down.id }
                                        ?: event.changes.firstOrNull()
                                    // A missing pointer or a lifted finger clears the selection
                                    // and ends this gesture.
                                    // A finger moving more up or down than sideways scrolls the list, not the selection.
                                    val moved = change?.let { it.position - down.position } ?: Offset.Zero
                                    // The gesture is dropped once vertical travel beats both the
                                    // horizontal travel and the touch slop; with a slop of 8px, a
                                    // move of (3, 20) ends it because 20 > max(3, 8), while (3, 6)
                                    // does not.
                                    if (change == null || !change.pressed || abs(moved.y) > max(abs(moved.x), viewConfiguration.touchSlop)) {
                                        selectedIndex = null
                                        return@awaitEachGesture
                                    }
                                    val idx = ChartMath.indexForX(change.position.x, width, points.size)
                                    // Haptics and state updates fire only when the finger crosses
                                    // into another index, not on every move event.
                                    if (idx != index) {
                                        haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                                        selectedIndex = idx
                                        selectionXPx = ChartMath.xForIndex(idx, width, points.size)
                                        index = idx
                                    }
                                    // Only mostly sideways moves are consumed, so a parent scroll
                                    // container can still pick up vertical movement before the
                                    // gesture ends.
                                    if (abs(moved.x) > abs(moved.y)) change.consume()
                                }
                            }
                        }
                    }
                )
                .graphicsLayer(),
        ) {
            // Draws from displayed, the morphing series, while gestures map against points.size;
            // both have the same length once a morph settles.
            drawFilledChart(displayed, lineColor, fillColor, breakColor, selectedIndex)
        }

        // The end marker needs at least two points, matching the guard inside drawFilledChart for
        // the shortened line.
        if (points.size >= 2) {
            Canvas(Modifier.fillMaxSize().padding(ChartCanvasPadding).graphicsLayer()) {
                if (loading) {
                    drawSpinner(displayed, spinnerPainter, spinnerRotation, SpinnerSize.toPx())
                } else {
                    // The end dot pulses only while nothing is selected.
                    drawEndDot(displayed, lineColor, if (selectedIndex == null) pulseProgress else null)
                }
            }
        }

        // Missing labels or an index past the end of labels simply show no text.
        val selectedLabel = selectedIndex?.let { idx -> labels?.getOrNull(idx) }
        if (selectedLabel != null) {
            Text(
                text = selectedLabel,
                color = theme.colors.secondaryLabel,
                style = theme.typography.footnoteRegular,
                maxLines = 1,
                // Centres the label over the selected x, kept inside the available width.
                modifier = Modifier.layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints.copy(minWidth = 0, minHeight = 0))
                    // Clamped at 0 so a label wider than the space still places at the left edge
                    // rather than at a negative offset.
                    val maxX = (constraints.maxWidth - placeable.width).coerceAtLeast(0)
                    // For example, with width 300, label 60 and selectionX 280, x = 250 and is
                    // clamped to 240 so the label's right edge meets the Box edge.
                    val x = (selectionXPx - placeable.width / 2f).roundToInt().coerceIn(0, maxX)
                    layout(constraints.maxWidth, placeable.height) { placeable.place(x, 0) }
                },
            )
        }
    }
}

/**
 * Returns the chart line cut short so it ends on a circle of radius lineEndGapPx around the last
 * point, leaving the end dot clear of the stroke.
 */
private fun buildShortenedPath(
    points: List<Float>,
    lineEndGapPx: Float,
    xForIndex: (Int) -> Float,
    yForValue: (Float) -> Float,
): Path {
    val tipX = xForIndex(points.lastIndex)
    val tipY = yForValue(points.last())

    var trimX = xForIndex(0)
    var trimY = yForValue(points[0])
    var trimmedCount = 0
    // Walks backwards from the tip to the first earlier point lying at least lineEndGapPx away;
    // the segment ending at the following point is the one that crosses the circle.
    for (i in points.lastIndex downTo 1) {
        val prevX = xForIndex(i - 1)
        val prevY = yForValue(points[i - 1])
        if (hypot(prevX - tipX, prevY - tipY) >= lineEndGapPx) {
            // Intersect this segment (prevX,prevY → px,py) with the circle centred on the tip.
            val px = xForIndex(i)
            val py = yForValue(points[i])
            val dx = px - prevX
            val dy = py - prevY
            val fx = prevX - tipX
            val fy = prevY - tipY
            val qa = dx * dx + dy * dy
            val qb = 2f * (fx * dx + fy * dy)
            val qc = fx * fx + fy * fy - lineEndGapPx * lineEndGapPx
            // Solves |prev + t·(p − prev) − tip|² = r² for t. With prev (80, 0), p and tip (100,
            // 0) and r = 9: qa = 400, qb = −800, qc = 319, disc = 129600, roots 0.55 and 1.45, so
            // t = 0.55 and the trim point is (91, 0), 9px from the tip.
            val disc = qb * qb - 4f * qa * qc
            // qa > 0 guards against a zero-length segment; without a real intersection the
            // trim point stays at prevX instead of dividing by zero.
            val t = when {
                qa > 0f && disc >= 0f -> {
                    val sq = kotlin.math.sqrt(disc)
                    // The smaller root in range is tried first, which is the crossing nearer to
                    // prev, where the path enters the circle.
                    listOf((-qb - sq) / (2f * qa), (-qb + sq) / (2f * qa))
                        .firstOrNull { it in 0f..1f } ?: 0f
                }
                else -> 0f
            }
            trimX = prevX + t * dx
            trimY = prevY + t * dy
            // Points up to i - 1 are drawn in full; the segment towards i ends at the trim point.
            trimmedCount = i - 1
            break
        }
    }

    // If no point lies far enough from the tip, the loop never breaks and the path is just the
    // first point, so no line is drawn.
    return Path().apply {
        moveTo(xForIndex(0), yForValue(points[0]))
        for (i in 1..trimmedCount) lineTo(xForIndex(i), yForValue(points[i]))
        lineTo(trimX, trimY)
    }
}

private fun DrawScope.drawEndDot(
    points: List<Float>,
    color: Color,
    pulseProgress: Float?,
) {
    val minValue = points.min()
    // A flat series has zero range; falling back to 1 gives the y mapping a non-zero divisor. The
    // same rule is repeated in drawFilledChart and drawSpinner so all three place the last point
    // identically.
    val range = (points.max() - minValue).takeIf { it > 0f } ?: 1f
    val cx = ChartMath.xForIndex(points.lastIndex, size.width, points.size)
    val cy = ChartMath.yForValue(points.last(), minValue, range, size.height, ChartTopInset.toPx())
    val dotCenter = Offset(cx, cy)
    val dotRadius = FilledLineEndDotRadius.toPx()
    // A null progress draws only the solid dot; otherwise a faded, growing halo is drawn beneath
    // it.
    if (pulseProgress != null) {
        drawCircle(
            color = color.copy(alpha = pulseAlpha(0.3f, pulseProgress)),
            radius = pulseRadius(dotRadius, pulseProgress),
            center = dotCenter,
        )
    }
    drawCircle(color = color, radius = dotRadius, center = dotCenter)
}

/**
 * Needs at least one point, since min() and max() throw on an empty list; the selection, if any,
 * must be a valid index into points.
 */
private fun DrawScope.drawFilledChart(
    points: List<Float>,
    lineColor: Color,
    fillColor: Color,
    breakColor: Color,
    selectedIndex: Int?,
) {
    val width = size.width
    val height = size.height
    val minValue = points.min()
    val maxValue = points.max()
    val range = (maxValue - minValue).takeIf { it > 0f } ?: 1f
    val topInsetPx = ChartTopInset.toPx()

    fun xForIndex(i: Int): Float = ChartMath.xForIndex(i, width, points.size)
    fun yForValue(value: Float): Float = ChartMath.yForValue(value, minValue, range, height, topInsetPx)

    val glowHeightPx = ChartFillGlowHeight.toPx()
    // The fill outline runs glowHeightPx below the canvas bottom so the clip still covers the
    // lowest glow bands near the bottom edge.
    val clippedHeight = height + glowHeightPx

    val linePath = Path().apply {
        moveTo(0f, yForValue(points[0]))
        for (i in 1 until points.size) lineTo(xForIndex(i), yForValue(points[i]))
    }

    // The stroked line stops short of the last point, leaving room for the end dot.
    val lineGapPx = FilledLineEndGap.toPx()
    // The fill uses the full untrimmed line, so the filled area reaches the last point even though
    // the stroke stops short.
    val fillPath = Path().apply {
        addPath(linePath)
        lineTo(width, clippedHeight)
        lineTo(0f, clippedHeight)
        close()
    }

    val trimmedPath = if (points.size >= 2) {
        buildShortenedPath(points, lineGapPx, ::xForIndex, ::yForValue)
    } else {
        linePath
    }

    val glowPoints = points.size
    // Each glow point is a moving average over up to 2 × ChartFillGlowSmoothing + 1 = 9
    // neighbours, with the window narrowed at either end; index 0 averages points 0..4.
    val glowRaw = FloatArray(glowPoints) { i ->
        val from = (i - ChartFillGlowSmoothing).coerceAtLeast(0)
        val to = (i + ChartFillGlowSmoothing).coerceAtMost(points.lastIndex)
        var sum = 0f
        var count = 0
        for (k in from..to) {
            sum += points[k]
            count++
        }
        yForValue(sum / count)
    }

    // Glow under the line: stacked bands following the smoothed curve, each one layer lower,
    // fading quadratically with depth and clipped to the area below the line.
    clipPath(fillPath) {
        // With 90dp split into 32 layers, each band is about 2.8dp tall, and band i spans from i
        // to i + 1 layer heights under the smoothed curve.
        val glowLayerHeight = ChartFillGlowHeight.toPx() / ChartFillGlowLayers
        val layerPath = Path()
        for (i in 0 until ChartFillGlowLayers) {
            layerPath.reset()
            val offset = i * glowLayerHeight
            val lowered = (i + 1) * glowLayerHeight
            layerPath.apply {
                moveTo(0f, glowRaw[0] + offset)
                for (idx in 1 until glowPoints) lineTo(xForIndex(idx), glowRaw[idx] + offset)
                for (idx in glowPoints - 1 downTo 0) lineTo(xForIndex(idx), glowRaw[idx] + lowered)
                close()
            }
            // Alpha falls with the square of depth: band 0 keeps the full fill alpha, band 16
            // keeps 0.25 of it, and the last band about 0.001.
            val fade = 1f - (i.toFloat() / ChartFillGlowLayers)
            drawPath(layerPath, color = fillColor.copy(alpha = fillColor.alpha * fade * fade))
        }
    }

    // The stroke goes on after the glow so the glow never covers the line.
    drawPath(
        trimmedPath,
        lineColor,
        style = Stroke(width = FilledLineStrokeWidth.toPx(), cap = StrokeCap.Round, join = StrokeJoin.Round),
    )
    if (selectedIndex != null) {
        val selectedX = xForIndex(selectedIndex)
        val selectedY = yForValue(points[selectedIndex])
        drawLine(
            color = lineColor,
            start = Offset(selectedX, 0f),
            end = Offset(selectedX, height),
            strokeWidth = SelectionLineStrokeWidth.toPx(),
            cap = StrokeCap.Round,
        )
        // The larger surface-coloured disc is drawn first and the smaller dot on top, cutting a
        // ring into both the line and the selection bar.
        drawCircle(
            color = breakColor,
            radius = SelectionDotBreakRadius.toPx(),
            center = Offset(selectedX, selectedY),
        )
        drawCircle(
            color = lineColor,
            radius = SelectionDotRadius.toPx(),
            center = Offset(selectedX, selectedY),
        )
    }
}

/**
 * Number of stacked glow bands; more bands give smoother fading at the cost of one path per band
 * each frame.
 */
private const val ChartFillGlowLayers = 32
/**
 * Half-width of the averaging window for the glow curve.
 */
private const val ChartFillGlowSmoothing = 4
private const val MorphDurationMs = 450
private const val SpinnerDurationMs = 900
private val FilledLineStrokeWidth = 3.dp
private val FilledLineEndDotRadius = 5.dp
private val FilledLineEndGap = 9.dp
private val ChartTopInset = 0.dp
private val SpinnerSize = 10.dp
private val LoaderSpinnerSize = 24.dp
private val ChartFillGlowHeight = 90.dp
private val SelectionLineStrokeWidth = 1.dp
private val SelectionDotRadius = 3.5.dp
private val SelectionDotBreakRadius = 6.dp
/**
 * Start padding is 0 so canvas x coordinates equal Box x coordinates, which the selection label
 * layout relies on.
 */
private val ChartCanvasPadding = PaddingValues(start = 0.dp, top = 20.dp, end = 12.dp, bottom = 20.dp)

/** Draws the rotating spinner centred on the last point of the chart. */
private fun DrawScope.drawSpinner(
    points: List<Float>,
    painter: Painter,
    rotation: Float,
    spinnerPx: Float,
) {
    val minValue = points.min()
    val range = (points.max() - minValue).takeIf { it > 0f } ?: 1f
    val cx = ChartMath.xForIndex(points.lastIndex, size.width, points.size)
    val cy = ChartMath.yForValue(points.last(), minValue, range, size.height, ChartTopInset.toPx())
    val half = spinnerPx / 2f
    val left = cx - half
    val top = cy - half
    // Moves the origin to the spinner's top-left corner, then rotates around its centre so it
    // spins in place over the last point.
    translate(left, top) {
        rotate(rotation, pivot = Offset(half, half)) {
            with(painter) { draw(Size(spinnerPx, spinnerPx)) }
        }
    }
}

/** Linear resample to [target] samples so two arrays can be interpolated element-wise. */
private fun resampleArr(src: FloatArray, target: Int): FloatArray {
    // An empty source yields target zeros, and a single value is repeated, so the index math below
    // always has at least two samples.
    if (src.isEmpty()) return FloatArray(target)
    if (src.size == 1) return FloatArray(target) { src[0] }
    return FloatArray(target) { i ->
        val t = i.toFloat() / (target - 1) * (src.size - 1)
        val lo = t.toInt()
        val hi = (lo + 1).coerceAtMost(src.size - 1)
        val frac = t - lo
        src[lo] * (1 - frac) + src[hi] * frac
    }
}
