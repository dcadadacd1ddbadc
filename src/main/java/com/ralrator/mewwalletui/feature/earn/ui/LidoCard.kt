/*
 * Renders a tappable earn card with Lido-named image and text resources, built by passing three
 * blocks to EarnCard: a header row with an image beside a title and an optional APR line, a
 * description text, and a footer row with a logo and a caption. It holds no state and only
 * forwards onClick and modifier to EarnCard.
 */
package com.ralrator.mewwalletui.feature.earn.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.theme.MewTheme

/**
 * A null apr hides the APR line, and any non-null value is shown as given.
 */
@Composable
fun LidoCard(
    apr: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    EarnCard(modifier = modifier, onClick = onClick) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // A null contentDescription marks this image as decorative, so accessibility services
            // skip it and the text nearby carries the meaning.
            Image(
                painter = painterResource(R.drawable.ethlido),
                contentDescription = null
            )

            Column(
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.ethereum_liquid_staking),
                    color = MewTheme.colors.primaryLabel,
                    style = MewTheme.typography.title2Bold,
                )

                // When apr is null no Text is emitted, and because spacedBy only adds space
                // between children that are placed, no empty 2.dp gap is left under the title.
                if (apr != null) {
                    // apr is put unchanged into the apr_value format string with String.format,
                    // with no parsing or rounding here, and the color is a fixed ARGB literal
                    // rather than a MewTheme color, so it does not follow the theme.
                    Text(
                        text = stringResource(R.string.apr_value).format(apr),
                        color = Color(0xFF1F9321),
                        style = MewTheme.typography.title3Bold.copy(
                            fontWeight = FontWeight.SemiBold
                        )
                    )
                }
            }
        }

        Text(
            text = stringResource(R.string.main_lido_container_description),
            color = MewTheme.colors.secondaryLabel,
            style = MewTheme.typography.calloutRegular
        )

        // The footer row centers the logo and caption vertically, while the header row aligns its
        // image to the top of the title column.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.main_earn_lido_logo),
                contentDescription = null
            )

            // copy builds a new TextStyle with extra letter spacing, leaving caption1Regular in
            // MewTheme unchanged for other callers.
            Text(
                text = stringResource(R.string.powered_by_lido),
                color = MewTheme.colors.secondaryLabel,
                style = MewTheme.typography.caption1Regular.copy(
                    letterSpacing = 0.04.sp
                )
            )
        }
    }
}
