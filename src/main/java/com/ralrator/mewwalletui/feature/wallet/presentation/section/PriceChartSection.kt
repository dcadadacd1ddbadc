/*
 * Draws the wallet price chart area at a fixed height and picks what fills it from a ChartState: a
 * loader, the welcome content, a filled chart or a bare baseline with optional error text. Taps in
 * the welcome content and chart point selections go back to the caller through onAction as
 * WalletAction values. BaselineDecoration and drawBaseline draw the baseline for the neutral
 * state. The previews and sampleChartPoints supply demo data.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation.section

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.feature.wallet.mvi.ChartState
import com.ralrator.mewwalletui.feature.wallet.mvi.WalletAction

private val ChartHeight = 190f
/**
 * Equal to ChartHeight, so the box keeps the same height whether or not the welcome content is
 * shown.
 */
private val EmptyChartHeight = ChartHeight
internal val HorizontalPadding = 16f

internal val BaselineBottomOffset = HorizontalPadding
private val BaselineStrokeWidth = 3f
private val BaselineDotRadius = 5f

@Composable
internal fun BaselineDecoration(modifier: Modifier = Modifier) {
    val baselineColor = MewTheme.colors.primaryLabel
    Canvas(modifier = modifier) {
        // Measured up from the bottom, so with a BaselineBottomOffset of 16 the line sits 16dp
        // above the canvas bottom.
        val baselineY = size.height - BaselineBottomOffset.dp.toPx()
        drawBaseline(
            lineY = baselineY,
            width = size.width,
            color = baselineColor,
        )
    }
}

// Horizontal line from the left edge that ends in a dot touching the right edge.
private fun DrawScope.drawBaseline(lineY: Float, width: Float, color: Color) {
    val dotRadius = BaselineDotRadius.dp.toPx()
    // The line stops two radii short of the width so the dot can sit past its end; with width
    // 300px and radius 10px, the line ends at 280 and the dot spans 280 to 300.
    drawLine(
        color = color,
        start = Offset(0f, lineY),
        end = Offset(width - 2 * dotRadius, lineY),
        strokeWidth = BaselineStrokeWidth.dp.toPx(),
        cap = StrokeCap.Round,
    )
    drawCircle(
        color = color,
        radius = dotRadius,
        center = Offset(width - dotRadius, lineY),
    )
}

@Composable
internal fun PriceChartSection(
    state: ChartState,
    onAction: (WalletAction) -> Unit,
    modifier: Modifier = Modifier,
    includeBuyFunds: Boolean = true,
) {
    val showWelcome = !state.isLoading && state.showWelcome
    val chartHeight = if (showWelcome) EmptyChartHeight else ChartHeight
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(chartHeight.dp),
    ) {
        // The first matching branch wins, so the loader takes priority only while fewer than two
        // points exist.
        when {
            // While loading with two or more points, this branch is skipped and the filled chart
            // is drawn with isLoading passed along.
            state.isLoading && state.points.size < 2 -> {
                ChartLoaderContent()
            }

            state.showWelcome -> {
                EmptyChartContent(
                    { onAction(WalletAction.BuyClicked) },
                    includeBuyFunds,
                )
            }

            // Two points are the minimum for a line.
            state.points.size >= 2 -> {
                FilledChart(
                    state.points,
                    state.labels.takeIf { it.isNotEmpty() },
                    { index: Int? -> onAction(WalletAction.ChartPointSelected(index)) },
                    state.isLoading,
                )
            }

            else -> {
                // Reached when the state is not showing the loader or the welcome content and has
                // fewer than two points.
                NeutralEmptyChart(showError = state.isError)
            }
        }
    }
}

@Composable
private fun NeutralEmptyChart(showError: Boolean) {
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        // matchParentSize makes the baseline fill the box, and the padding insets both ends.
        BaselineDecoration(modifier = Modifier.matchParentSize().padding(horizontal = HorizontalPadding.dp))

        if (showError) {
            Text(
                text = stringResource(R.string.main_wallet_chart_load_error),
                color = MewTheme.colors.secondaryLabel,
                style = MewTheme.typography.footnoteRegular,
                modifier = Modifier.align(Alignment.Center),
            )
        }
    }
}

@Composable
@Preview
private fun PreviewWelcomeChart() {
    MewTheme {
        PriceChartSection(
            state = ChartState(
                points = emptyList(),
                labels = emptyList(),
                isLoading = false,
                isError = false,
                showWelcome = true,
            ),
            onAction = {},
        )
    }
}

@Composable
@Preview
private fun PreviewFilledChart() {
    MewTheme {
        PriceChartSection(
            state = ChartState(
                points = sampleChartPoints(),
                labels = emptyList(),
                isLoading = false,
                isError = false,
                showWelcome = false,
            ),
            onAction = {},
        )
    }
}

/**
 * Stretches 11 raw values into 60 steps using the lower index; for example, i = 6 gives 66 / 60 =
 * 1.1, which becomes index 1 and the value 12f.
 */
internal fun sampleChartPoints(): List<Float> {
    val rawPoints = listOf(10f, 12f, 8f, 15f, 18f, 11f, 17f, 22f, 19f, 24f, 28f)
    val results = mutableListOf<Float>()
    for (i in 0 until 60) {
        val rawIndex = (i.toFloat() * rawPoints.size / 60f).toInt()
        // Caps the index at the last element of rawPoints.
        val safeIndex = if (rawIndex > rawPoints.size - 1) rawPoints.size - 1 else rawIndex
        results.add(rawPoints[safeIndex])
    }
    return results
}
