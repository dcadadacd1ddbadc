/*
 * Lays out an advertising banner on the earn screen. EarnCard supplies the framed, clickable card.
 * Inside it, a row puts a fixed image slot beside a column of title and body text. The caller
 * passes the image as a composable and receives taps through onClick.
 */
package com.ralrator.mewwalletui.feature.earn.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.feature.earn.mvi.AdBannerState

/**
 * Advertising card of the earn screen: the banner image, its title and body; a tap reports onClick.
 */
@Composable
fun AdBannerCard(
    state: AdBannerState,
    title: String,
    body: String,
    image: @Composable () -> Unit,
    onClick: () -> Unit,
) {
    // Passing a non-null onClick enables EarnCard, so the whole card takes the tap, not only the
    // text.
    EarnCard(onClick = onClick) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The box bounds the image at 64 dp square, so the text column starts at the same
            // offset whatever the image draws.
            Box(modifier = Modifier.size(64.dp)) {
                image()
            }
            // weight(1f) gives the text column all the width left after the 64 dp box and 16 dp
            // gap, so long text wraps instead of pushing the image out.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Text(text = title, color = MewTheme.colors.primaryLabel, style = MewTheme.typography.title3Bold)
                Text(text = body, color = MewTheme.colors.secondaryLabel, style = MewTheme.typography.calloutRegular)
            }
        }
    }
}
