/*
 * Renders one entry of a user's reward list as a rounded, tappable card. The entry point
 * dispatches on the reward state's subtype to an NFT or an RWA layout. Each layout places a 68dp
 * image slot beside a text column that shows the name and a single status line chosen by priority.
 * The card's click is turned off while a claim is in progress. Each status label goes through
 * shared text helpers so that status lines look the same in both layouts.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component

import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.core.ui.view.TokenLogoView
import com.ralrator.mewwalletui.core.util.ImageUtils
import com.ralrator.mewwalletui.feature.energy.presentation.UserRewardUiState
import com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.ui.components.GradientTailText

/**
 * Picks the layout by the state's subtype and passes the same onClick through to the card
 * unchanged.
 */
@Composable
fun UserRewardListItem(
    state: UserRewardUiState,
    onClick: () -> Unit
) {
    when (state) {
        is UserRewardUiState.Nft -> NftItem(state, onClick)
        is UserRewardUiState.Rwa -> RwaItem(state, onClick)
    }
}

@Composable
private fun NftItem(nft: UserRewardUiState.Nft, onClick: () -> Unit) {
    // Disabling on isClaiming alone means a card that is under review but not claiming still
    // reacts to taps.
    RewardListItemRow(onClick, enabled = !nft.isClaiming) {
        Box(
            modifier = Modifier.size(68.dp),
            contentAlignment = Alignment.Center
        ) {
            // With an empty URL, the 68dp box is still laid out but left empty, so the text column
            // keeps the same horizontal position across items.
            if (nft.imageUrl.isNotEmpty()) {
                // The factory only creates the view; the update block loads the image for the
                // current item.
                AndroidView(
                    factory = { ctx -> ImageView(ctx) },
                    update = { view -> ImageUtils.setSquareImage(view.context, view, nft.imageUrl) },
                    modifier = Modifier.matchParentSize().clip(RoundedCornerShape(8.dp))
                )
            }
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = nft.name,
                modifier = Modifier,
                color = MewTheme.colors.primaryLabel,
                style = MewTheme.typography.bodyRegular.copy(fontWeight = FontWeight.Medium)
            )
            // Order sets priority: an item that is both under review and claiming shows the
            // under-review text. The card stays disabled because only isClaiming controls enabled.
            when {
                nft.isUnderReview -> DefaultText(R.string.energy_main_reward_under_review)
                nft.isClaiming -> DefaultText(R.string.energy_main_claiming)
                else -> {
                    DefaultText(R.string.energy_main_reward_not_claimed)
                    // Expiry appears only in the not-claimed state, and only if its string is
                    // non-empty.
                    ExpiresText(nft.expires)
                }
            }
        }
    }
}

@Composable
private fun RwaItem(rwa: UserRewardUiState.Rwa, onClick: () -> Unit) {
    // Same rule as the NFT card: taps are ignored while a claim is running.
    RewardListItemRow(onClick, rwa.isClaiming.not()) {
        Box(
            modifier = Modifier.size(68.dp),
            contentAlignment = Alignment.Center
        ) {
            if (rwa.imageUrl.isNotEmpty()) {
                // The logo is 64dp inside a centered 68dp box, which leaves a 2dp margin on each
                // side.
                AndroidView(
                    factory = { ctx -> TokenLogoView(ctx) },
                    update = { view -> view.setLogo("", rwa.imageUrl, true) },
                    modifier = Modifier.size(64.dp)
                )
            }
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            RwaDetails(rwa)
            // RWA adds a claimable-now state after review and claiming. The highlighted claimable
            // label therefore appears only when neither of those flags is set.
            when {
                rwa.isUnderReview -> DefaultText(R.string.energy_main_reward_under_review)
                rwa.isClaiming -> DefaultText(R.string.energy_main_claiming)
                rwa.isClaimableNow -> {
                    ClaimableRwaText()
                    ExpiresText(rwa.expires)
                }
                else -> {
                    DefaultText(R.string.energy_main_reward_not_claimed)
                    ExpiresText(rwa.expires)
                }
            }
        }
    }
}

@Composable
private fun RwaDetails(rwa: UserRewardUiState.Rwa) {
    // FlowRow moves the symbol onto a new line when the name and symbol do not fit side by side.
    // alignByBaseline keeps their text baselines aligned when they share a line.
    FlowRow(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        itemVerticalAlignment = Alignment.Bottom
    ) {
        Text(
            text = rwa.name,
            modifier = Modifier.alignByBaseline(),
            color = MewTheme.colors.primaryLabel,
            style = MewTheme.typography.bodyRegular.copy(fontWeight = FontWeight.Medium)
        )
        GradientTailText(
            rwa.symbol,
            true,
            Modifier.alignByBaseline(),
            style = MewTheme.typography.caption1Medium,
            color = MewTheme.colors.secondaryLabel
        )
    }
}

/**
 * Clickable rounded card row that hosts a reward's content.
 */
@Composable
fun RewardListItemRow(
    onClick: () -> Unit,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit
) {
    // The first padding is the gap outside the card. Clipping before background and clickable
    // keeps the fill and the touch ripple inside the 16dp corners. The last padding is inside the
    // tappable area, so the whole card responds to touch.
    Row(
        modifier = Modifier
            .padding(horizontal = 20.dp, vertical = 8.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(MewTheme.colors.primaryLabel.copy(alpha = 0.1f), RoundedCornerShape(16.dp))
            .clickable(enabled = enabled, onClick = onClick)
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        content()
    }
}

/**
 * This overload takes text that is already resolved. The Int overload below resolves a string
 * resource and then calls this one.
 */
@Composable
private fun DefaultText(message: String) {
    Text(
        text = message,
        modifier = Modifier,
        color = MewTheme.colors.secondaryLabel,
        style = MewTheme.typography.subheadRegular
    )
}

@Composable
private fun DefaultText(@StringRes id: Int) {
    DefaultText(message = stringResource(id))
}

@Composable
private fun ClaimableRwaText() {
    // The style adds a linear gradient brush built from the theme's rwaGradient colors and uses
    // bold weight, which sets this label apart from the plain status texts.
    Text(
        text = stringResource(R.string.energy_main_reward_claimable),
        modifier = Modifier,
        color = MewTheme.colors.primaryLabel,
        style = MewTheme.typography.subheadRegular.copy(
            brush = Brush.linearGradient(MewTheme.colors.rwaGradient),
            fontWeight = FontWeight.Bold
        )
    )
}

@Composable
private fun ExpiresText(message: String) {
    // An empty expiry string emits nothing. Since spacedBy only adds gaps between emitted
    // children, no blank line and no extra 4dp gap appear.
    if (message.isNotEmpty()) {
        DefaultText(message)
    }
}
