/*
 * Draws a full-width, 256dp-tall rounded card with a translucent white fill, purple radial shading
 * from the top-start corner and a thin themed border. Three decorative images are laid over it,
 * then a column with a title image, localized text and a pill-shaped button. Only that button
 * reacts to taps: it runs the caller's onClick, and the card itself is not clickable. The preview
 * shows the card centred on the theme's background.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import kotlin.math.sqrt

@Composable
internal fun EnergyReactorCard(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // One shape is used by both clip and border, so the border stroke follows the clipped corners
    // exactly.
    val shape = RoundedCornerShape(32.dp)
    // Modifier order matters here. Clip comes before background so the white fill is rounded. The
    // border sits inside drawWithContent, so it is drawn as part of drawContent, above the
    // gradient and not underneath it.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(256.dp)
            .clip(shape)
            .background(Color.White.copy(alpha = 0.1f))
            .drawWithContent {
                // Radial shading from the top-start corner, reaching the opposite corner
                val radius = sqrt(size.width * size.width + size.height * size.height)
                // The radius is the card's diagonal, so the gradient fades to transparent at the
                // bottom-end corner. For example, a 300x256 px card gives sqrt(90000 + 65536) ≈
                // 394 px. The alpha of 0.7 then softens the whole gradient.
                drawRect(
                    brush = Brush.radialGradient(
                        colors = listOf(Color(0xFF320935), Color(0x001E0A27)),
                        center = Offset(0f, 0f),
                        radius = radius,
                    ),
                    alpha = 0.7f,
                )
                // Content is drawn after the gradient, so the images, text and border stay above
                // the shading. Drawing it first would cover them.
                drawContent()
            }
            .border(
                width = 1.dp,
                color = MewTheme.colors.fillsSecondary.copy(alpha = 0.18f),
                shape = shape,
            ),
    ) {
        // These three images come before the Column in the Box, so the Column's title, text and
        // button are drawn on top of them.
        Image(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(start = 25.dp),
            painter = painterResource(R.drawable.ic_wallstreet2_nvda),
            contentDescription = null
        )
        Image(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 24.dp),
            painter = painterResource(R.drawable.ic_wallstreet2_google),
            contentDescription = null
        )
        // This image and the previous one are both anchored top-end. The 100dp end padding shifts
        // this one left, so the two do not sit on the same spot.
        Image(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(end = 100.dp),
            painter = painterResource(R.drawable.ic_wallstreet2_mcrsft),
            contentDescription = null
        )
        // The Column has no alignment of its own, so it starts at the top-start of the Box. It
        // places its three children 16dp apart.
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The 32dp top padding is set only on the title. It pushes the whole column's content
            // down from the card's top edge.
            Image(
                modifier = Modifier
                    .padding(horizontal = 28.dp)
                    .padding(top = 32.dp),
                painter = painterResource(R.drawable.ic_wallstreet2_title),
                contentDescription = null
            )

            Text(
                text = stringResource(R.string.dark_energy_season_box_text),
                modifier = Modifier
                    .padding(horizontal = 32.dp),
                color = MewTheme.colors.secondaryLabel,
                style = MewTheme.typography.subheadRegular,
            )
            // This is the only place the caller's onClick is wired in.
            Button(onClick = onClick, modifier = Modifier.padding(horizontal = 20.dp))
        }
    }
}

/**
 * Renders a full-width pill that is 50dp tall. RoundedCornerShape(50) means 50 percent, so the
 * corner radius is half the height, 25dp. Clip comes before clickable, so the tap ripple stays
 * inside the pill.
 */
@Composable
private fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(50.dp)
            .clip(RoundedCornerShape(50))
            .background(Color(0x527A7C80), RoundedCornerShape(50))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(R.string.dark_energy_season_box_button),
            modifier = Modifier.align(Alignment.Center),
            color = MewTheme.colors.primaryLabel,
            style = MewTheme.typography.bodySemibold,
        )
    }
}

/**
 * The Column fills the 350dp preview width, and the 3.5/3 aspect ratio makes it 300dp tall,
 * matching heightDp. The card is then centred vertically inside it.
 */
@Composable
@Preview(widthDp = 350, heightDp = 300)
private fun Preview() = MewTheme {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(3.5f / 3f)
            .background(MewTheme.colors.backgroundPrimary),
        verticalArrangement = Arrangement.Center
    ) {
        EnergyReactorCard(onClick = {})
    }
}
