/*
 * Draws a dark, rounded, tappable banner with a faint elliptical glow behind a left-aligned orb
 * image, gradient-filled bold title text and a small close button in the top-end corner. Theme
 * offset and color lists are zipped into stop arrays, then shared by the glow painter and the text
 * brush. Tapping the banner calls onClick, and tapping the close button calls onDismiss.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation.section

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import kotlin.math.sqrt

/**
 * Dark banner about collectibles and Energy, paired with a close button
 * that dismisses the banner.
 */
@Composable
fun CollectiblesEnergyBanner(
  onClick: () -> Unit,
  onDismiss: () -> Unit,
  modifier: Modifier = Modifier,
) {
  val colors = MewTheme.colors
  // zip pairs each offset with a color and stops at the shorter list, dropping extras; the arrays
  // are spread as vararg stops below.
  val glowStops = (colors.darkEnergyGlowGradientStops zip colors.darkEnergyGlowGradient).toTypedArray()
  val gradientStops = (colors.darkEnergyGradientStops zip colors.darkEnergyGradient).toTypedArray()

  // Clip comes before background and drawBehind, so both the fill and the glow stay inside the
  // rounded shape.
  Box(
    modifier = modifier
      .fillMaxWidth()
      .heightIn(min = 64.dp)
      .clip(BannerShape)
      .background(colors.surfaceElevatedPrimary)
      .drawBehind { drawEllipticalGlow(glowStops) }
      .clickable(onClick = onClick),
  ) {
    Image(
      painter = painterResource(R.drawable.banner_dark_energy_orbs),
      contentDescription = null,
      modifier = Modifier
        .align(Alignment.CenterStart)
        .size(100.dp, 64.dp),
      contentScale = ContentScale.FillBounds,
    )
    // A start of 92dp lets the text overlap the 100dp-wide image by 8dp; an end of 50dp keeps it
    // clear of the close button (4dp padding plus the 28dp target).
    Text(
      text = stringResource(R.string.energy_collectibles_banner_title),
      modifier = Modifier
        .align(Alignment.CenterStart)
        .padding(start = 92.dp, top = 4.dp, end = 50.dp, bottom = 4.dp),
      style = MewTheme.typography.calloutRegular.copy(
        brush = Brush.linearGradient(
          *gradientStops,
          start = Offset(0f, Float.POSITIVE_INFINITY),
          end = Offset(Float.POSITIVE_INFINITY, 0f),
        ),
        fontWeight = FontWeight.Bold,
      ),
    )
    // This nested clickable receives taps on the close button, so they reach onDismiss rather than
    // the banner's onClick.
    Box(
      modifier = Modifier
        .align(Alignment.TopEnd)
        .padding(4.dp)
        .size(CloseTarget)
        .clickable(onClick = onDismiss),
      contentAlignment = Alignment.Center,
    ) {
      Icon(
        painter = painterResource(R.drawable.banner_close_icon),
        contentDescription = "Dismiss",
        modifier = Modifier.size(16.dp),
        tint = colors.secondaryLabel,
      )
    }
  }
}

/** Draws an elliptical glow by filling with a radial gradient in a vertically-squashed coordinate space (canvas scaled by the height-to-width ratio).  */
private fun DrawScope.drawEllipticalGlow(colorStops: Array<out Pair<Float, Color>>) {
  val width = size.width
  val height = size.height
  // Without this guard, a zero width would make the ratio below non-finite.
  if (width <= 0f) {
    return
  }
  // Example: for a 300×64 banner the ratio is about 0.213, so a 300×300 square is squashed to
  // 300×64.
  val ratio = height / width
  withTransform({ scale(scaleX = 1f, scaleY = ratio, pivot = Offset.Zero) }) {
    // The default center is the middle of the drawn square. With a radius of width·√2, the
    // square's corners (at width·√2/2) reach only halfway through the stops.
    val brush = Brush.radialGradient(
      *colorStops,
      radius = width * sqrt(2f),
    )
    // The square's height, scaled by the ratio, equals the banner height, so the ellipse fills the
    // banner exactly.
    drawRect(
      brush = brush,
      size = Size(width, width),
      alpha = GLOW_ALPHA,
    )
  }
}

/**
 * Multiplies whatever alpha the gradient colors already have.
 */
private const val GLOW_ALPHA = 0.1f

private val BannerShape = RoundedCornerShape(24.dp)

/** Tap target size of the close button.  */
private val CloseTarget = 28.dp
