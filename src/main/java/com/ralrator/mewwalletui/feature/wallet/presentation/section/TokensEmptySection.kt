/*
 * Builds the empty-state cards shown in the wallet's stocks and crypto sections when they have
 * nothing to list. Each public composable fills a shared rounded card with a centred message, a
 * decorative banner image and a tappable discover link, and the stocks card adds a second tappable
 * text. The caller supplies the click callbacks, which run on tap; no state is held here.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation.section

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.theme.MewTheme

/**
 * Stacks its children top to bottom in this order: message, 16dp gap, banner, 16dp gap, discover
 * link, 8dp gap, explainer link.
 */
@Composable
fun StocksEmptyContent(
    onDiscoverClick: () -> Unit,
    onWhatAreTokenizedStocksClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    EmptyContainer(modifier) {
        Text(
            text = stringResource(R.string.main_wallet_section_empty_stocks),
            color = MewTheme.colors.secondaryLabel,
            textAlign = TextAlign.Center,
            style = MewTheme.typography.subheadRegular,
        )

        Spacer(Modifier.height(16.dp))

        // A null contentDescription makes the banner decorative, so accessibility services skip
        // it. Crop scales it to fill the full width at a fixed 50dp height and trims whatever
        // overflows.
        Image(
            painter = painterResource(R.drawable.empty_stocks_section),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            contentScale = ContentScale.Crop,
        )

        Spacer(Modifier.height(16.dp))

        DiscoverLink(stringResource(R.string.main_wallet_section_discover_stocks), onDiscoverClick)

        Spacer(Modifier.height(8.dp))

        // Clip comes before clickable so the press ripple gets rounded corners. Padding comes
        // after clickable so the padded area also responds to taps.
        Text(
            text = stringResource(R.string.main_wallet_section_what_are_tokenized_stocks),
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .clickable(onClick = onWhatAreTokenizedStocksClick)
                .padding(horizontal = 8.dp, vertical = 4.dp),
            color = MewTheme.colors.secondaryLabel,
            textAlign = TextAlign.Center,
            style = MewTheme.typography.subheadRegular,
        )
    }
}

/**
 * Has the same layout as the stocks card, minus the trailing explainer link and its 8dp gap.
 */
@Composable
fun CryptoEmptyContent(
    onDiscoverClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    EmptyContainer(modifier) {
        Text(
            text = stringResource(R.string.main_wallet_section_empty_crypto),
            color = MewTheme.colors.secondaryLabel,
            textAlign = TextAlign.Center,
            style = MewTheme.typography.subheadRegular,
        )

        Spacer(Modifier.height(16.dp))

        Image(
            painter = painterResource(R.drawable.empty_crypto_section),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            contentScale = ContentScale.Crop,
        )

        Spacer(Modifier.height(16.dp))

        DiscoverLink(stringResource(R.string.main_wallet_section_discover_crypto), onDiscoverClick)
    }
}

@Composable
private fun EmptyContainer(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // The caller's modifier goes first, so the width, clip, background and padding are all applied
    // after it. The 16dp clip rounds the background even though the background is drawn with
    // RectangleShape. Padding comes last, so it sits inside the coloured area.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(MewTheme.colors.surfaceSecondary, RectangleShape)
            .padding(vertical = 24.dp, horizontal = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The content lambda has no ColumnScope receiver, so children cannot use weight or align
        // modifiers. The Column still stacks them and centres them horizontally.
        content()
    }
}

@Composable
private fun DiscoverLink(
    text: String,
    onClick: () -> Unit,
) {
    // The whole row is one tap target with a rounded ripple, using the same clip, clickable and
    // padding order as the explainer text. The label and chevron sit 4dp apart.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 4.dp)
    ) {
        Text(
            text = text,
            color = MewTheme.colors.secondaryLabel,
            style = MewTheme.typography.buttonMedium,
        )
        // The chevron is a fixed 8 by 12dp, is tinted to match the label, and is decorative for
        // accessibility.
        Icon(
            painter = painterResource(R.drawable.ic_chevron_tiny),
            contentDescription = null,
            modifier = Modifier
                .size(8.dp, 12.dp),
            tint = MewTheme.colors.secondaryLabel
        )
    }
}
