/*
 * Builds the bottom part of the wallet screen. It stacks four tappable menu rows, two image
 * banners and a disclaimer line in one padded column. Nothing here holds state. Every tap becomes
 * a WalletAction and goes up through the single onAction callback, so the caller decides what each
 * tap does. The nullable kind string is the only data passed in, and it only feeds the badge on
 * the support row. Each private helper reads its colors and text styles from MewTheme on its own.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation.section

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.feature.wallet.mvi.WalletAction

/**
 * The four rows, then the two banners, then the disclaimer appear on screen in the order they are
 * called below.
 */
@Composable
fun FooterSection(
    kind: String?,
    onAction: (WalletAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // spacedBy(16.dp) puts 16dp between the four children of this column, giving three gaps: rows
    // group, suggestion banner, guides banner, disclaimer.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The menu rows sit in their own column with Arrangement.Top, so they touch each other
        // instead of taking the outer 16dp spacing. Four 56dp rows take 224dp.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            MenuRow(
                icon = R.drawable.wallet_footer_beginner,
                title = stringResource(R.string.education_center_comics_title),
                onClick = { onAction(WalletAction.WhatIsEthereumClicked) },
            )
            // kind becomes the badge text; a null or empty value shows this row without a badge.
            MenuRow(
                icon = R.drawable.wallet_footer_chat,
                title = stringResource(R.string.contact_support_title),
                subtitle = kind,
                onClick = { onAction(WalletAction.ContactSupportClicked) },
            )
            MenuRow(
                icon = R.drawable.wallet_footer_notifications,
                title = stringResource(R.string.main_wallet_notifications_and_alerts),
                onClick = { onAction(WalletAction.NotificationsAndAlertsClicked) },
            )
            MenuRow(
                icon = R.drawable.settings_icon,
                title = stringResource(R.string.settings_toolbar),
                onClick = { onAction(WalletAction.SettingsClicked) },
            )
        }
        SuggestionBoxBanner(onClick = { onAction(WalletAction.SuggestionBoxClicked) })
        GettingStartedBanner(onClick = { onAction(WalletAction.GettingStartedGuidesClicked) })
        DisclaimerText()
    }
}

@Composable
private fun MenuRow(
    @DrawableRes icon: Int,
    title: String,
    subtitle: String? = null,
    onClick: () -> Unit,
) {
    val theme = MewTheme
    // clickable comes after height, so the whole 56dp by full-width row is the touch target, not
    // just the text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = theme.colors.primaryLabel,
        )
        // weight(1f) gives the title all width left over after the icon, the optional badge and
        // the chevron, which pushes those two to the right edge.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = theme.colors.primaryLabel,
            style = theme.typography.bodyRegular,
        )
        // isNullOrEmpty hides the badge for both null and "", so an empty subtitle never draws an
        // empty blue pill.
        if (!subtitle.isNullOrEmpty()) {
            // Rounded badge shown next to the title
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .background(theme.colors.accentBlue, shape = RectangleShape)
                    .padding(horizontal = 8.dp, vertical = 1.dp),
            ) {
                Text(
                    text = subtitle,
                    color = theme.colors.onColor,
                    style = theme.typography.calloutRegular,
                )
            }
        }
        // The trailing chevron is always drawn, whether or not a badge is present.
        Icon(
            painter = painterResource(R.drawable.ic_chevron_tiny),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = theme.colors.primaryLabel,
        )
    }
}

/**
 * clip runs before background and border. The border is given the same RoundedCornerShape(16.dp),
 * so its stroke follows the clipped corners rather than a square outline.
 */
@Composable
private fun SuggestionBoxBanner(onClick: () -> Unit) {
    val theme = MewTheme
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(120.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(theme.colors.surfaceElevatedPrimary, shape = RectangleShape)
            .border(1.dp, theme.colors.fillsPrimary, shape = RoundedCornerShape(16.dp))
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the text column take whatever width the image leaves. Only start padding
        // is set, so the text can run right up to the image.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 15.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.main_wallet_suggestion_box_title),
                color = theme.colors.primaryLabel,
                style = theme.typography.title3Bold,
            )
            Text(
                text = stringResource(R.string.main_wallet_suggestion_box_text),
                color = theme.colors.secondaryLabel,
                style = theme.typography.subheadRegular,
            )
        }
        // The image is 120dp tall like its row. FillHeight scales the picture to that height and
        // lets its width follow the drawable's aspect ratio, which sets how much width the text
        // gets.
        Image(
            painter = painterResource(R.drawable.suggestion_box_img),
            contentDescription = null,
            modifier = Modifier.height(120.dp),
            contentScale = ContentScale.FillHeight,
        )
    }
}

/**
 * Same layout and modifiers as SuggestionBoxBanner; only the two strings and the drawable differ.
 */
@Composable
private fun GettingStartedBanner(onClick: () -> Unit) {
    val theme = MewTheme
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(120.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(theme.colors.surfaceElevatedPrimary, shape = RectangleShape)
            .border(1.dp, theme.colors.fillsPrimary, shape = RoundedCornerShape(16.dp))
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 15.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.banner_guides_title),
                color = theme.colors.primaryLabel,
                style = theme.typography.title3Bold,
            )
            Text(
                text = stringResource(R.string.banner_guides_text),
                color = theme.colors.secondaryLabel,
                style = theme.typography.subheadRegular,
            )
        }
        Image(
            painter = painterResource(R.drawable.astronaut_guides),
            contentDescription = null,
            modifier = Modifier.height(120.dp),
            contentScale = ContentScale.FillHeight,
        )
    }
}

@Composable
private fun DisclaimerText() {
    val theme = MewTheme
    // copy keeps every other attribute of caption1Regular and replaces only lineHeight with
    // 15.6sp.
    Text(
        text = stringResource(R.string.main_wallet_my_ether_wallet_inc),
        color = theme.colors.secondaryLabel,
        style = theme.typography.caption1Regular.copy(lineHeight = 15.6.sp),
    )
}
