/*
 * Draws a pill-shaped snackbar with dark-energy particle artwork on the left and a one-line title
 * with an optional subtitle. Tapping anywhere on the pill reports true as the result for the
 * EnergyCollect route's key through the snackbar navigator taken from the composition, so whatever
 * shows this snackbar can react to the tap. Sizes and the particle layout are fixed values at the
 * top of the file.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.snackbar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.navigation.snackbar.LocalSnackbarNavigator
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.feature.energy.presentation.component.DarkEnergyParticle
import com.ralrator.mewwalletui.feature.energy.presentation.component.DarkEnergyParticles
import com.ralrator.mewwalletui.feature.main.mvi.navigation.snackbar.MainSnackbarRoute

/**
 * Used for both the row height and the artwork height, so the particle box fills the pill
 * vertically.
 */
private val ToastHeight = 64.dp
private val ArtworkWidth = 78.dp
/**
 * Only the left corners are rounded, so the artwork follows the pill's rounded left end while its
 * right edge stays straight against the text.
 */
private val ArtworkShape = RoundedCornerShape(topStart = 56.dp, bottomStart = 56.dp)

/**
 * Kept at top level so the same list is passed on every recomposition.
 */
private val Particles = listOf(
    DarkEnergyParticle(12.dp, (-4).dp, 30.dp),
    DarkEnergyParticle(3.dp, 36.5.dp, 24.dp, 3.5.dp, 0.2f),
    DarkEnergyParticle(16.dp, 16.dp, 52.dp)
)

@Composable
fun EnergyCollectSnackbar() {
    val navigator = LocalSnackbarNavigator.current
    val colors = MewTheme.colors
    val typography = MewTheme.typography

    // Modifier order matters: the paddings come first, so the shadow, background, clip and 64dp
    // height apply only to the inner pill, making the whole row 92dp tall. Clipping before
    // clickable keeps the ripple inside the circle shape.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
            .padding(top = 8.dp, bottom = 20.dp)
            .shadow(8.dp, CircleShape)
            .background(colors.surfaceElevatedSecondary, CircleShape)
            .clip(CircleShape)
            .height(ToastHeight)
            .clickable {
                // The value passed is always true; the tap itself is the result.
                navigator.setResult(MainSnackbarRoute.EnergyCollect.key, true)
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A fixed 78 by 64 dp box sitting at the start of the row.
        DarkEnergyParticles(
            particles = Particles,
            color = colors.darkEnergyToastGlow,
            modifier = Modifier
                .size(ArtworkWidth, ToastHeight)
                .clip(ArtworkShape)
        )
        // There is no start padding, so the text begins right after the artwork; the end padding
        // keeps it off the pill's curved right end.
        Column(
            modifier = Modifier.padding(end = 16.dp)
        ) {
            // The style's weight is overridden to bold.
            Text(
                text = stringResource(R.string.dark_energy_collect_toast_title),
                color = colors.accentDarkEnergy,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = typography.bodySemibold.copy(fontWeight = FontWeight.Bold)
            )
            // When the subtitle is empty, the column holds only the title, which the row's
            // alignment centers vertically.
            val text = stringResource(R.string.dark_energy_collect_toast_text)
            // The subtitle is only shown when the localized text is not empty
            if (text.isNotEmpty()) {
                Text(
                    text = text,
                    color = colors.secondaryLabel,
                    maxLines = 1,
                    style = typography.footnoteSemibold
                )
            }
        }
    }
}
