/*
 * Renders one wallet token row in Jetpack Compose with a round avatar, the symbol and held amount,
 * a badge whose text follows the chosen TokenPriceDisplay mode, and a sparkline drawn over the
 * row. TokenRow parses the sparkline once and sets the trend to positive when the last point is
 * not below the first. priceTrend uses that trend to pick the badge colors, but turns it neutral
 * when the value on display is zero. rwaStyledSymbol builds the symbol text and paints the tail of
 * RWA symbols with a gradient whose start comes from measured text widths.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation.section

import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletkit.core.extension.toTokenValue
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.core.util.ImageUtils
import com.ralrator.mewwalletui.feature.exchange.extension.setGradientOnBorder
import com.ralrator.mewwalletui.feature.wallet.mvi.TokenPriceDisplay
import java.math.BigDecimal

/**
 * Masks only the amount line and the equity badge; price and percent badges stay visible even when
 * the row is hidden.
 */
private const val HIDDEN_PLACEHOLDER = "••••"

@Composable
private fun TokenAvatar(info: ExtBalanceInfo) {
    Box(modifier = Modifier.size(40.dp)) {
        Box(
            Modifier
                .size(40.dp)
                .clip(CircleShape)
                .background(MewTheme.colors.fillsSecondary),
            contentAlignment = Alignment.Center
        ) {
            val url = info.logo
            // A non-empty logo goes into an ImageView hosted by AndroidView, and its update block
            // sets both the image and the rwa border from the current info. With no logo, the
            // first two symbol characters are shown uppercased, so "eth" shows "ET".
            if (!url.isNullOrEmpty()) {
                AndroidView(
                    factory = { context ->
                        ImageView(context).apply {
                            scaleType = ImageView.ScaleType.CENTER_CROP
                        }
                    },
                    modifier = Modifier.size(40.dp),
                    update = { iv ->
                        ImageUtils.setAnimatedRoundedImage(iv.context, iv, url, 20)
                        iv.setGradientOnBorder(info.rwa)
                    }
                )
            } else {
                Text(
                    text = info.symbol.take(2).uppercase(),
                    style = MewTheme.typography.buttonMedium.copy(
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 14.sp
                    ),
                    color = MewTheme.colors.secondaryLabel
                )
            }
        }
    }
}

@Composable
fun TokenRow(
    token: ExtBalanceInfo,
    displayMode: TokenPriceDisplay,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isHidden: Boolean = false,
    onLongClick: (() -> Unit)? = null,
) {
    // The parsed points feed the trend, the percent badge and the sparkline, so all three read the
    // same series.
    val points = TokenFormatter.parseSparkline(token.sparkline)
    val isPositiveTrend = when {
        // Only the endpoints are compared: [1.0, 0.8, 1.2] is positive because 1.2 >= 1.0. A flat
        // series or one with fewer than two points also counts as positive, and priceTrend may
        // still turn it neutral.
        points.size >= 2 -> points.last() >= points.first()
        else -> true
    }

    val amountText = if (isHidden) HIDDEN_PLACEHOLDER else TokenFormatter.amount(token)
    val badgeText = when (displayMode) {
        TokenPriceDisplay.LAST_PRICE -> TokenFormatter.lastPrice(token)
        TokenPriceDisplay.PERCENT_CHANGE -> TokenFormatter.percentChange(points, isPositiveTrend)
        // Equity is a money value, so it is masked like the amount; the other badge modes are not.
        TokenPriceDisplay.YOUR_EQUITY -> if (isHidden) HIDDEN_PLACEHOLDER else TokenFormatter.total(token)
    }

    val trend = priceTrend(displayMode, points, token, isPositiveTrend)
    val symbolColor = MewTheme.colors.primaryLabel
    val amountColor = MewTheme.colors.secondaryLabel
    val positiveChange = MewTheme.colors.gain
    val positiveChangeBg = MewTheme.colors.gainSubtle
    val negativeChange = MewTheme.colors.loss
    val negativeChangeBg = MewTheme.colors.lossSubtle
    val neutralChangeBg = MewTheme.colors.fillsSecondary

    // The badge background and text color both follow the same trend; a neutral badge reuses the
    // symbol color for its text.
    val badgeBg = when (trend) {
        PriceTrend.POSITIVE -> positiveChangeBg
        PriceTrend.NEGATIVE -> negativeChangeBg
        PriceTrend.NEUTRAL -> neutralChangeBg
    }
    val changeColor = when (trend) {
        PriceTrend.POSITIVE -> positiveChange
        PriceTrend.NEGATIVE -> negativeChange
        PriceTrend.NEUTRAL -> symbolColor
    }

    // A Box is used so the sparkline can overlay the Row instead of taking a slot in it; a tap
    // anywhere on the row calls onClick.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 12.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            TokenAvatar(token)
            Spacer(Modifier.width(12.dp))

            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                Text(
                    text = rwaStyledSymbol(
                        symbol = token.symbol,
                        isRwa = token.rwa,
                        normalColor = symbolColor,
                        style = MewTheme.typography.bodyMedium
                    ),
                    style = MewTheme.typography.bodyMedium,
                    color = symbolColor
                )
                Text(
                    text = amountText,
                    color = amountColor,
                    style = MewTheme.typography.caption1Medium
                )
            }

            // The chip takes onLongClick as its click handler, so the badge has its own action
            // apart from the row's onClick.
            MewChip(badgeBg, onClick = onLongClick) {
                Text(
                    text = badgeText,
                    color = changeColor,
                    style = MewTheme.typography.subheadSemibold,
                )
            }
        }

        // Sparkline is drawn centered over the row, shifted slightly to the right
        TokenSparkline(
            points,
            isPositiveTrend,
            Modifier
                .align(Alignment.Center)
                .offset(x = 16.dp)
                .size(50.dp, 28.dp)
        )
    }
}

/**
 * Each mode first checks whether the value it shows is zero and returns NEUTRAL if so. Otherwise
 * the sparkline direction alone picks POSITIVE or NEGATIVE, even in price or equity mode.
 * PERCENT_CHANGE is neutral with fewer than two points, equal endpoints or a zero first point,
 * where a change ratio has no base. YOUR_EQUITY is neutral when the amount, converted with the
 * token's decimals and multiplied by price, is zero.
 */
private fun priceTrend(
    displayMode: TokenPriceDisplay,
    sparklinePoints: List<Float>,
    token: ExtBalanceInfo,
    isPositiveTrend: Boolean
): PriceTrend {
    when (displayMode) {
        TokenPriceDisplay.LAST_PRICE -> if (token.price.signum() == 0) return PriceTrend.NEUTRAL
        TokenPriceDisplay.PERCENT_CHANGE -> {
            val isZeroDelta = sparklinePoints.size < 2 ||
                    sparklinePoints.first() == sparklinePoints.last() ||
                    BigDecimal(sparklinePoints.first().toString()).signum() == 0
            if (isZeroDelta) return PriceTrend.NEUTRAL
        }
        TokenPriceDisplay.YOUR_EQUITY -> {
            val equity = token.amount.toTokenValue(token.decimals).multiply(token.price)
            if (equity.signum() == 0) return PriceTrend.NEUTRAL
        }
    }
    return if (isPositiveTrend) {
        PriceTrend.POSITIVE
    } else {
        PriceTrend.NEGATIVE
    }
}

/**
 * For RWA tokens the last two characters are lowercased and painted with the RWA gradient,
 * while the leading part keeps [normalColor].
 */
@Composable
private fun rwaStyledSymbol(
    symbol: String,
    isRwa: Boolean,
    normalColor: Color,
    style: TextStyle
): AnnotatedString {
    // Plain symbols, and RWA symbols of two characters or fewer, are just uppercased with no
    // brush, so an RWA "ab" shows "AB".
    if (!isRwa || symbol.length <= 2) return AnnotatedString(symbol.uppercase())

    // An RWA "abcd" becomes "AB" + "cd" = "ABcd", and only the lowercase "cd" gets the gradient.
    val prefix = symbol.dropLast(2).uppercase()
    val rest = symbol.takeLast(2).lowercase()
    val text = prefix + rest

    val textMeasurer = rememberTextMeasurer()
    val rwaGradient = MewTheme.colors.rwaGradient
    // The brush is cached on text, style, color and gradient, so text measurement runs again only
    // when one of these changes.
    val brush = remember(text, style, normalColor, rwaGradient) {
        // Gradient stops are fractions, so the width of the uppercase prefix over the full width
        // gives the fraction where the tail begins. Zero width falls back to 0, and the cap of
        // 0.9999 keeps gradientStart at most 1.
        val prefixWidth = textMeasurer.measure(prefix, style).size.width.toFloat()
        val fullWidth = textMeasurer.measure(text, style).size.width.toFloat()
        // Fraction of the text width where the gradient starts
        val split = (if (fullWidth > 0f) (prefixWidth / fullWidth).coerceIn(0f, 1f) else 0f)
            .coerceIn(0f, 0.9999f)
        // The normal color holds from 0 to split, and 0.0001 later the first gradient color
        // starts, giving a near-hard edge. The other colors are spread evenly up to 1. With split
        // 0.6 and three colors, the stops are 0, 0.6, 0.6001, then about 0.8 and 1.0.
        val stops = buildList {
            add(0f to normalColor)
            add(split to normalColor)
            val gradientStart = split + 0.0001f
            add(gradientStart to rwaGradient.first())
            val remaining = 1f - gradientStart
            if (rwaGradient.size > 1) {
                val step = remaining / (rwaGradient.size - 1)
                for (i in 1 until rwaGradient.size) {
                    add((i * step + gradientStart).coerceIn(0f, 1f) to rwaGradient[i])
                }
            }
        }.toTypedArray()
        // The stop pairs are spread as varargs, so their order must rise from 0 to 1, as the list
        // above builds it.
        Brush.linearGradient(*stops)
    }

    return buildAnnotatedString {
        // The brush is set through a SpanStyle, so it paints this text instead of the caller's
        // Text color.
        withStyle(SpanStyle(brush = brush)) {
            append(text)
        }
    }
}
