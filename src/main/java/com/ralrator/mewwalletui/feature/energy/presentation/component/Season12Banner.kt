package com.ralrator.mewwalletui.feature.energy.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

/** Direction of the banner's background gradient, in degrees. */
private const val GradientAngleDegrees = 64.56f

private val BannerShape = RoundedCornerShape(24.dp)
private val BannerHeight = 160.dp
private val ArtworkWidth = 100.dp
private val ArtworkTextGap = 8.dp
private val TextEndPadding = 24.dp
private val ButtonShape = RoundedCornerShape(25.dp)
private val ButtonHeight = 36.dp
private val CloseTarget = 44.dp
private val CloseIconSize = 11.dp

// A static cluster of glow particles drawn in the banner's artwork area.
private val Particles = listOf(
  DarkEnergyParticle(x = -6.5f.dp, y = -5.5f.dp, size = 56.25f.dp),
  DarkEnergyParticle(x = 6.5f.dp, y = 40.5f.dp, size = 79f.dp),
  DarkEnergyParticle(x = -15.38f.dp, y = 94.63f.dp, size = 40f.dp),
  DarkEnergyParticle(x = 29.63f.dp, y = 120.44f.dp, size = 45f.dp, 6f.dp, 0.1f),
)

/**
 * The Season 12 banner: a full-width card with an angled gradient background and border, a cluster of
 * glow particles ([DarkEnergyParticles]) as artwork, a title, a text and a pill button.
 * Tapping the card or the button calls [onClick]; the close icon in the top-end corner is overlaid on
 * top with its own hit target and only calls [onDismiss].
 *
 * Fixed to [BannerHeight] and full width. Colours come from [MewTheme.colors].
 */
@Composable
fun Season12Banner(
  onClick: () -> Unit,
  onDismiss: () -> Unit,
  modifier: Modifier = Modifier,
) {
  val colorScheme = MewTheme.colors
  // Pair each gradient stop with its colour once per colour set.
  val gradientStops = remember(colorScheme) {
    (colorScheme.darkEnergyChipGradientStops zip colorScheme.darkEnergyChipGradient).toTypedArray()
  }

  // Modifier order matters. The clip comes first so the gradient and the ripple follow the rounded
  // shape. The border is drawn over the gradient.
  Box(
    modifier = modifier
      .fillMaxWidth()
      .height(BannerHeight)
      .clip(BannerShape)
      .drawWithCache {
        // The brush is rebuilt only when the size or the captured stops change, not on every draw.
        val brush = angledLinearGradient(GradientAngleDegrees, size, gradientStops)
        onDrawBehind { drawRect(brush) }
      }
      .border(1.dp, colorScheme.fillsQuaternary, BannerShape)
      .clickable(onClick = onClick),
  ) {
    // The artwork is the banner's full height, so this Row is too, and CenterVertically centres
    // the text in the whole banner.
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.spacedBy(ArtworkTextGap),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // The glow cluster fills the artwork area at the banner's full height.
      DarkEnergyParticles(
        particles = Particles,
        color = colorScheme.darkEnergyGlow,
        modifier = Modifier.size(width = ArtworkWidth, height = BannerHeight),
      )
      // Takes the width left after the 100 dp artwork and 8 dp gap.
      Column(
        modifier = Modifier
          .weight(1f)
          .padding(end = TextEndPadding),
        horizontalAlignment = Alignment.Start,
      ) {
        Text(
          text = stringResource(R.string.energy_season_12_banner_title),
          style = MewTheme.typography.title3Bold,
          color = colorScheme.primaryLabel,
        )
        Text(
          text = stringResource(R.string.energy_season_12_banner_text),
          modifier = Modifier.padding(top = 4.dp),
          style = MewTheme.typography.subheadRegular,
          color = colorScheme.secondaryLabel,
        )
        // The button consumes its own tap, so the card's click does not fire as well. The clip
        // before clickable keeps the ripple inside the pill. The padding after clickable keeps the
        // horizontal padding inside the tappable area.
        Box(
          modifier = Modifier
            .padding(top = 8.dp)
            .height(ButtonHeight)
            .clip(ButtonShape)
            .background(colorScheme.monoActiveButton)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp),
          contentAlignment = Alignment.Center,
        ) {
          Text(
            text = stringResource(R.string.energy_season_12_banner_button),
            style = MewTheme.typography.subheadSemibold,
            color = colorScheme.monoButtonLabel,
          )
        }
      }
    }

    // Close icon as its own clickable target above the banner-wide click (declared last, so on top):
    // tapping it dismisses instead of opening the details. The target is larger than the icon itself.
    Box(
      modifier = Modifier
        .align(Alignment.TopEnd)
        .size(CloseTarget)
        .clickable(onClick = onDismiss),
      contentAlignment = Alignment.Center,
    ) {
      // The 11 dp icon sits centred in the 44 dp target.
      Icon(
        painter = painterResource(R.drawable.ic_banner_close_small),
        contentDescription = stringResource(R.string.close),
        modifier = Modifier.size(CloseIconSize),
        tint = colorScheme.primaryLabel,
      )
    }
  }
}

/**
 * A linear gradient through the centre of [size] along [angleDegrees], its length being the extent of
 * [size] projected onto that direction.
 */
private fun angledLinearGradient(
  angleDegrees: Float,
  size: Size,
  stops: Array<Pair<Float, Color>>,
): Brush {
  val radians = Math.toRadians(angleDegrees.toDouble())
  // Screen coords (y points down): 0° points up, 90° points right.
  val direction = Offset(sin(radians).toFloat(), -cos(radians).toFloat())
  // For 64.56° the direction is about (0.903, -0.430), so a 360×160 px banner gives 360·0.903 +
  // 160·0.430 ≈ 394 px, and the gradient runs 197 px either side of the centre. The line through
  // the centre perpendicular to the gradient then passes through the two far corners, which land
  // exactly on the first and last stops.
  val halfSpan = abs(size.width * direction.x) + abs(size.height * direction.y)
  // Colours and stops arrive already paired; if the two theme lists differ in length, zip kept
  // only the shorter count.
  return Brush.linearGradient(
    colorStops = stops,
    start = size.center - direction * (halfSpan / 2f),
    end = size.center + direction * (halfSpan / 2f),
  )
}

@Preview
@Composable
private fun Season12BannerPreview() {
  MewTheme { Season12Banner(onClick = {}, onDismiss = {}) }
}
