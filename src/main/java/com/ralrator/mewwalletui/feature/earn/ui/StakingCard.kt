/*
 * Renders a tappable earn card with staking-named image and text resources, laid out like
 * LidoCard: a header row with an image, a title and an optional APR line, then a description, then
 * a footer row with a logo and a caption, all passed to EarnCard. Only the drawables and strings
 * differ. onClick and modifier go straight to EarnCard, and no state is kept.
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
 * apr is optional: null removes the APR line entirely, and other values are shown without changes.
 */
@Composable
fun StakingCard(
    apr: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    EarnCard(modifier = modifier, onClick = onClick) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The header image has no contentDescription, so accessibility services treat it as
            // decoration and skip it.
            Image(
                painter = painterResource(R.drawable.ethstaked),
                contentDescription = null
            )

            Column(
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.ethereum_staking),
                    color = MewTheme.colors.primaryLabel,
                    style = MewTheme.typography.title2Bold,
                )

                // Because the Text is skipped when apr is null, the Column keeps only the title,
                // and spacedBy(2.dp) adds no gap after it.
                if (apr != null) {
                    // apr_value is used as a format string with apr as its only argument, and the
                    // fixed ARGB color ignores theme changes, unlike the MewTheme colors used for
                    // the other text.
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
            text = stringResource(R.string.main_earn_container_description),
            color = MewTheme.colors.secondaryLabel,
            style = MewTheme.typography.calloutRegular
        )

        // Unlike the top-aligned header row, the footer row centers its logo and caption on one
        // line.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.main_earn_eth_logo),
                contentDescription = null
            )

            // The added 0.04.sp letter spacing applies to a copy of caption1Regular, so the shared
            // theme style is not changed.
            Text(
                text = stringResource(R.string.powered_by_staked),
                color = MewTheme.colors.secondaryLabel,
                style = MewTheme.typography.caption1Regular.copy(
                    letterSpacing = 0.04.sp
                )
            )
        }
    }
}
