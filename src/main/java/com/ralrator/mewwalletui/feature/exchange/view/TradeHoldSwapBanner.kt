/*
 * Renders a tappable swap banner from a TradeHoldSwapBannerUi. TradeHoldSwapBanner builds a
 * fixed-height rounded row and picks its background from the state. It hands the subtitle text to
 * subtitle and the end indicator to Trailing, and each of these switches over the three
 * TradeHoldSwapBannerState cases. In the Progress case Trailing draws a ProgressRing, which paints
 * a full track circle and a clamped arc on a Canvas. The banner reads theme colors once and passes
 * them down as plain Color arguments.
 */
package com.ralrator.mewwalletui.feature.exchange.view

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.theme.MewTheme

/**
 * Shared by clip and border so the backgrounds and the outline follow the same 12dp corners.
 */
private val BannerShape = RoundedCornerShape(12.dp)
private val BannerHeight = 50.dp

/**
 * Trade-and-Hold swap banner: icon, title/subtitle column and a trailing
 * indicator that reflects [TradeHoldSwapBannerUi.state].
 */
@Composable
fun TradeHoldSwapBanner(
    ui: TradeHoldSwapBannerUi,
    onClick: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    // Modifier order matters here. clip comes before both backgrounds so they are cut to the
    // rounded shape, and the border is drawn after them, on top. Padding is applied last, so it
    // insets only the content and not the clickable, background or border area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(BannerHeight)
            .clip(BannerShape)
            .background(MewTheme.colors.surfaceElevatedPrimary)
            .then(
                if (ui.state is TradeHoldSwapBannerState.Qualified) {
                    // Draws a translucent gain-colored layer over the elevated surface rather than
                    // replacing it, so the 0.06 alpha only tints the surface below.
                    Modifier.background(MewTheme.colors.gain.copy(alpha = 0.06f))
                } else {
                    // Idle and Progress get a diagonal gradient from bottom-left to top-right;
                    // Compose resolves the infinite offsets to the edges of the drawn area. Stops
                    // are paired with colors by position through zip, so if the two lists differ
                    // in length, the extra entries are dropped.
                    Modifier.background(
                        brush = Brush.linearGradient(
                            colorStops = MewTheme.colors.rwaChipGradientStops
                                .zip(MewTheme.colors.rwaChipGradient)
                                .toTypedArray(),
                            start = Offset(0f, Float.POSITIVE_INFINITY),
                            end = Offset(Float.POSITIVE_INFINITY, 0f),
                        ),
                    )
                },
            )
            .border(1.dp, MewTheme.colors.fillsPrimary, BannerShape)
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(R.drawable.hold_and_get_usdc),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )

        Spacer(Modifier.width(12.dp))

        // weight(1f) gives the text column all width left after the icon, spacers and indicator,
        // which keeps the indicator at the end of the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = stringResource(
                    R.string.trade_hold_swap_banner_title,
                    ui.rewardLabel,
                ),
                color = MewTheme.colors.primaryLabel,
                style = MewTheme.typography.footnoteMedium,
            )
            Text(
                text = subtitle(ui.state),
                color = MewTheme.colors.secondaryLabel,
                style = MewTheme.typography.caption1Medium,
            )
        }

        Spacer(Modifier.width(12.dp))

        // ringColor and badgeColor both get gain, while progressColor gets fillsPrimary, the
        // border color. So the ring's track is gain-colored and its filled arc matches the border.
        Trailing(
            state = ui.state,
            ringColor = MewTheme.colors.gain,
            progressColor = MewTheme.colors.fillsPrimary,
            labelColor = MewTheme.colors.primaryLabel,
            badgeColor = MewTheme.colors.gain,
        )
    }
}

/**
 * Picks the subtitle string per state: Idle is formatted with its threshold, Progress with the
 * remaining amount, and Qualified takes no argument. Because the when covers every case of the
 * sealed interface, adding a state breaks compilation here until it is handled.
 */
@Composable
private fun subtitle(state: TradeHoldSwapBannerState): String =
    when (state) {
        is TradeHoldSwapBannerState.Idle ->
            stringResource(
                R.string.trade_hold_swap_banner_to_qualify,
                state.thresholdLabel,
            )

        is TradeHoldSwapBannerState.Progress ->
            stringResource(
                R.string.trade_hold_swap_banner_more_to_qualify,
                state.remainingLabel,
            )

        TradeHoldSwapBannerState.Qualified ->
            stringResource(R.string.trade_hold_swap_banner_qualifies)
    }

@Composable
private fun Trailing(
    state: TradeHoldSwapBannerState,
    ringColor: Color,
    progressColor: Color,
    labelColor: Color,
    badgeColor: Color,
) {
    // Idle shows a chevron and Progress a ring filled by state.fraction. Qualified shows a 24dp
    // gain-colored circle holding a 20dp white checkmark.
    when (state) {
        is TradeHoldSwapBannerState.Idle ->
            Icon(
                painter = painterResource(R.drawable.ic_chevron_right),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = labelColor,
            )

        is TradeHoldSwapBannerState.Progress ->
            ProgressRing(
                fraction = state.fraction,
                trackColor = ringColor,
                progressColor = progressColor,
            )

        TradeHoldSwapBannerState.Qualified ->
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .clip(CircleShape)
                    .background(badgeColor),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_checkmark_trade_hold),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = Color.White,
                )
            }
    }
}

@Composable
private fun ProgressRing(fraction: Float, trackColor: Color, progressColor: Color) {
    Canvas(modifier = Modifier.size(32.dp)) {
        // The stroke is centered on the arc path, so the arc box is shrunk by one stroke and moved
        // in by half of one. This keeps the stroke inside the canvas. At density 2, the stroke is
        // 6px and the canvas 64px, giving a 58px box at (3,3); the outer stroke edge then reaches
        // exactly 0 and 64.
        val stroke = 3.dp.toPx()
        val inset = stroke / 2f
        val arcSize = Size(size.width - stroke, size.height - stroke)
        val origin = Offset(inset, inset)
        // The full 360-degree circle is drawn first as the track, so the progress arc is painted
        // over it.
        drawArc(
            color = trackColor,
            startAngle = 0f,
            sweepAngle = 360f,
            useCenter = false,
            topLeft = origin,
            size = arcSize,
            style = Stroke(width = stroke),
        )
        // Starts at -90 degrees, which is 12 o'clock, and sweeps clockwise. A fraction of 0.25
        // sweeps 90 degrees, to 3 o'clock. Values above 1 are clamped to a full ring and negative
        // values to none.
        drawArc(
            color = progressColor,
            startAngle = -90f,
            sweepAngle = 360f * fraction.coerceIn(0f, 1f),
            useCenter = false,
            topLeft = origin,
            size = arcSize,
            style = Stroke(width = stroke, cap = StrokeCap.Round),
        )
    }
}
