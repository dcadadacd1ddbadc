/*
 * Renders the yield intro card: title and body text from string resources on the left, a close
 * icon button at the right. Closing is only reported through onClose; hiding the card is left to
 * whoever handles that callback.
 */
package com.ralrator.mewwalletui.feature.earn.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.theme.MewTheme

/**
 * First card of the yield list, with a close button that reports onClose.
 */
@Composable
fun EarnYieldCardBanner(onClose: () -> Unit) {
    EarnCard {
        // Top alignment keeps the close button level with the title when the body wraps onto
        // several lines.
        Row(verticalAlignment = Alignment.Top) {
            // weight(1f) lets the text take the width the icon button leaves, so long text wraps
            // before reaching the button.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Text(
                    text = stringResource(R.string.earn_yield_banner_full_title),
                    color = MewTheme.colors.primaryLabel,
                    style = MewTheme.typography.title3Bold,
                )
                Text(
                    text = stringResource(R.string.earn_yield_banner_full_text1),
                    color = MewTheme.colors.secondaryLabel,
                    style = MewTheme.typography.calloutRegular,
                )
            }
            // The IconButton sets the touch area around the small icon, and each tap goes straight
            // to onClose.
            IconButton(onClick = onClose) {
                EarnYieldCardBannerCloseIcon()
            }
        }
    }
}
