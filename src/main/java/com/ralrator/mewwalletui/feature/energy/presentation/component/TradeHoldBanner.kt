/*
 * Draws a fixed-height promotional card whose whole surface calls onClick. The card has a
 * gradient-tinted background, artwork pinned to the right edge, a title and description on the
 * left, and a close button in the top-right corner that calls onDismiss. The constants above it
 * fix the sizes, and the colors and text styles come from MewTheme.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.theme.MewTheme

private val BannerShape = RoundedCornerShape(16.dp)
private val BannerHeight = 120.dp
private val CloseTarget = 44.dp
private val CloseIconSize = 20.dp
private val CloseIconTint = Color(0xFF202124)
private val ArtworkWidth = 140.dp
private val TextArtworkGap = 8.dp

@Composable
fun TradeHoldBanner(
    onClick: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = MewTheme.colors
    // Diagonal gradient from the bottom-left to the top-right corner
    val artworkBg = Brush.linearGradient(
        colorStops = colors.rwaChipGradientStops.zip(colors.rwaChipGradient).toTypedArray(),
        start = Offset(0f, Float.POSITIVE_INFINITY),
        end = Offset(Float.POSITIVE_INFINITY, 0f),
    )
    // Modifier order matters here: clip comes first so both backgrounds and the click ripple stay
    // inside the rounded shape. The gradient then paints over the elevated surface color, and the
    // border is drawn on top of both.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(BannerHeight)
            .clip(BannerShape)
            .background(colors.surfaceElevatedPrimary)
            .background(artworkBg)
            .border(1.dp, colors.fillsPrimary, BannerShape)
            .clickable(onClick = onClick),
    ) {
        // Fills the banner height and crops to keep its aspect ratio; its width is not set by
        // ArtworkWidth. With no content description, accessibility services skip it.
        Image(
            painter = painterResource(R.drawable.trade_hold_banner_img),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterEnd).fillMaxHeight(),
            contentScale = ContentScale.Crop,
        )
        // An end padding of 148 dp (140 for the artwork plus an 8 dp gap) keeps the text from
        // running under the image.
        Column(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .fillMaxWidth()
                .padding(start = 16.dp, end = ArtworkWidth + TextArtworkGap),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(
                text = stringResource(R.string.trade_and_hold_promo_banner_title),
                style = MewTheme.typography.title3Bold,
                color = colors.primaryLabel,
            )
            Text(
                text = stringResource(R.string.trade_and_hold_promo_banner_description),
                style = MewTheme.typography.subheadRegular,
                color = colors.secondaryLabel,
            )
        }
        // Declared last so it draws above the other children and gets taps first; a tap here runs
        // onDismiss instead of the banner's onClick.
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .size(CloseTarget)
                .clickable(onClick = onDismiss),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(R.drawable.banner_close_icon),
                contentDescription = stringResource(R.string.close),
                modifier = Modifier.size(CloseIconSize),
                tint = CloseIconTint,
            )
        }
    }
}
