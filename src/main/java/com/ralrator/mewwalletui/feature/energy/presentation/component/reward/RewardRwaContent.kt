/*
 * Renders a reward screen for a RewardRwaUiState that is either Energy or Stock. RewardRwaContent
 * splits the height between a weighted upper area and a bottom action column. The upper area shows
 * the title (plus the subtitle for Stock) and, underneath, RewardContent with the media box, the
 * reward selector and its note. RewardBox chooses between an ExoPlayer video, a drawable, a URL
 * image loaded into a platform ImageView, or an empty spacer. The caller owns the ExoPlayer and
 * every click callback, so this file only reads state and forwards clicks.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component.reward

import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.core.util.ImageUtils
import com.ralrator.mewwalletui.feature.energy.presentation.RewardRwaUiState
import com.ralrator.mewwalletui.feature.energy.presentation.component.DarkEnergyButton
import com.ralrator.mewwalletui.feature.energy.presentation.component.DarkEnergyTonalButton
import com.ralrator.mewwalletui.feature.energy.presentation.component.ExoPlayerView
import com.ralrator.mewwalletui.feature.energy.presentation.component.DarkEnergyGradient
import com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.ui.components.GradientTailText

@Composable
fun RewardRwaContent(
    state: RewardRwaUiState,
    player: ExoPlayer?,
    onSelectClick: () -> Unit,
    onClaimClick: () -> Unit,
    onCloseClick: () -> Unit,
    onRemindMeClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The outer Column fills the screen so the weighted Box below can take whatever height the
    // bottom action column leaves over.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Unspecified),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives this Box all the height left after the bottom column is measured, so
        // the buttons stay pinned to the bottom. Box stacks its children, so the title and
        // RewardContent share the same top edge.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
        ) {
            when (state) {
                is RewardRwaUiState.Energy -> Title(state.title)
                is RewardRwaUiState.Stock -> {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        Title(state.title)
                        StockAmountText(state.subtitle)
                    }
                }
            }

            // The 148dp top padding starts the media below the title text, because both children
            // of the Box are placed from its top.
            RewardContent(
                state = state,
                player = player,
                onSelectClick = onSelectClick,
                modifier = Modifier.padding(top = 148.dp),
            )
        }

        // Only Stock states reach the surprise row, the market text, the countdown and the
        // remind-me button. An Energy state always falls to the claim and later buttons.
        Column(
            modifier = Modifier.padding(
                start = 20.dp,
                top = 8.dp,
                end = 20.dp,
                bottom = 16.dp
            ),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (state is RewardRwaUiState.Stock) {
                SurpriseRow()
                val marketText = state.marketText
                if (marketText == null) {
                    // The zero-height Spacer is still a child of the spacedBy(16.dp) column, so it
                    // gets its own 16dp gap even though it draws nothing.
                    Spacer(Modifier.height(0.dp))
                } else {
                    MarketInfoText(marketText)
                }
            }
            // The safe cast yields null for Energy, which makes the check below false and selects
            // the claim and later buttons.
            val stock = state as? RewardRwaUiState.Stock
            // A non-null claimInText replaces the claim and later buttons with the countdown text
            // and a remind-me button, so onClaimClick and onCloseClick cannot fire in that state.
            if (stock?.claimInText != null) {
                ClaimInText(stock.claimInText)
                DarkEnergyButton(
                    text = stringResource(R.string.dark_energy_reward_remind_me),
                    onClick = onRemindMeClick,
                )
            } else {
                // claimButtonText and claimButtonEnabled are read from the shared state type, so
                // this branch works for both Energy and Stock.
                DarkEnergyButton(
                    text = state.claimButtonText,
                    onClick = onClaimClick,
                    enabled = state.claimButtonEnabled
                )
                DarkEnergyTonalButton(
                    text = stringResource(R.string.energy_synthesis_later_button),
                    onClick = onCloseClick,
                )
            }
        }
    }
}

/**
 * Shows the surprise icon and label, both painted with DarkEnergyGradient.
 */
@Composable
fun SurpriseRow(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // tint = Color.Unspecified keeps the drawable's own alpha, which the SrcAtop gradient then
        // uses as its mask.
        Icon(
            painter = painterResource(R.drawable.ic_energy_reward_surprise),
            contentDescription = null,
            modifier = Modifier
                .size(36.dp)
                .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
                // Paints the gradient only over the icon's own pixels
                .drawWithContent {
                    // The content must be drawn first so that SrcAtop has a destination. The
                    // Offscreen layer keeps that blend inside the icon's own buffer and away from
                    // whatever lies behind it.
                    drawContent()
                    drawRect(brush = DarkEnergyGradient, blendMode = BlendMode.SrcAtop)
                },
            tint = Color.Unspecified,
        )

        Text(
            text = stringResource(R.string.energy_synthesis_claim_rwa_surprise),
            modifier = Modifier.padding(start = 8.dp),
            color = MewTheme.colors.accentDarkEnergy,
            style = MewTheme.typography.subheadSemibold.copy(brush = DarkEnergyGradient),
        )
    }
}

/**
 * Centered secondary text for the Stock market line, stretched to full width so the centering
 * applies across the column.
 */
@Composable
fun MarketInfoText(text: String) {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        color = MewTheme.colors.secondaryLabel,
        textAlign = TextAlign.Center,
        style = MewTheme.typography.subheadRegular,
    )
}

@Composable
private fun Title(text: String) {
    // The top padding is applied before the horizontal padding, so the text sits 24dp down and
    // 32dp in from each side of the full width.
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp)
            .padding(horizontal = 32.dp),
        color = MewTheme.colors.primaryLabel,
        textAlign = TextAlign.Center,
        style = MewTheme.typography.title1Bold,
    )
}

@Composable
private fun StockAmountText(text: String) {
    // Displays the Stock subtitle at 80sp weight W900, using no theme typography style.
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth(),
        color = MewTheme.colors.primaryLabel,
        fontSize = 80.sp,
        fontWeight = FontWeight.W900,
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun EnergyAmountText(text: String) {
    // The shadow offset and blur are in pixels, not dp. The shadow color has a 0x40 alpha on
    // black, about 25% opacity.
    Text(
        text = text,
        modifier = Modifier
            .padding(horizontal = 20.dp),
        color = MewTheme.colors.primaryLabel,
        fontSize = 80.sp,
        fontWeight = FontWeight.W900,
        textAlign = TextAlign.Center,
        style = TextStyle(
            shadow = Shadow(
                color = Color(0x40000000),
                offset = Offset(0f, 8f),
                blurRadius = 12f
            )
        ),
    )
}

@Composable
private fun ClaimInText(text: String) {
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth(),
        color = MewTheme.colors.tertiaryLabel,
        textAlign = TextAlign.Center,
        style = MewTheme.typography.bodySemibold,
    )
}

/**
 * Stacks the media box, the selector pill and the note. The Stock-only fields (placeholderUrl,
 * symbol) are read through a nullable cast, so Energy simply passes null for them.
 */
@Composable
private fun RewardContent(
    state: RewardRwaUiState,
    player: ExoPlayer?,
    onSelectClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val stock = state as? RewardRwaUiState.Stock
        // weight(1f, fill = false) lets the box shrink to its content but never grow past the
        // space left in the column. RewardBox also caps its height at 264dp.
        RewardBox(
            player = player,
            videoUrl = state.videoUrl,
            placeholderRes = state.placeholderRes,
            placeholderUrl = stock?.placeholderUrl,
            modifier = Modifier.weight(1f, fill = false),
            content = {},
        )

        // Energy gets 16dp between the media and the selector, Stock gets 8dp.
        Spacer(Modifier.height(if (state is RewardRwaUiState.Energy) 16.dp else 8.dp))

        RewardSelector(
            name = state.name,
            symbol = stock?.symbol,
            onClick = onSelectClick
        )

        RewardSelectorNote(
            text = state.note,
            modifier = Modifier.padding(
                start = 0.dp,
                top = 8.dp,
                end = 0.dp,
                bottom = 0.dp
            )
        )
    }
}

@Composable
private fun RewardBox(
    player: ExoPlayer?,
    videoUrl: String?,
    placeholderRes: Int?,
    placeholderUrl: String?,
    modifier: Modifier = Modifier,
    content: (@Composable () -> Unit)? = null,
) {
    // The 16dp rounded clip is applied to every media branch, so the video, the drawable and the
    // URL image all get the same corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(max = 264.dp)
            .clip(RoundedCornerShape(16.dp)),
        contentAlignment = Alignment.Center,
    ) {
        // Branches are tried in order, and the first match wins. For example, a blank videoUrl
        // with a non-null placeholderRes shows the drawable, even when a player and a
        // placeholderUrl are also present. A video plays only when the URL is non-blank and the
        // player is non-null.
        when {
            !videoUrl.isNullOrBlank() && player != null -> {
                ExoPlayerView(
                    player,
                    Modifier.fillMaxSize(),
                    true,
                )
            }
            placeholderRes != null -> {
                Image(
                    painter = painterResource(placeholderRes),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Fit,
                )
            }
            placeholderUrl != null -> {
                // The factory builds the ImageView once. The update block calls
                // ImageUtils.setSquareImage on that same view, so a changed placeholderUrl reloads
                // into it.
                AndroidView(
                    factory = { ctx ->
                        ImageView(ctx).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
                    },
                    modifier = Modifier.fillMaxSize(),
                    update = { iv ->
                        ImageUtils.setSquareImage(context = iv.context, imageView = iv, url = placeholderUrl)
                    }
                )
            }
            else -> Spacer(Modifier.fillMaxSize())
        }
        // The optional content is drawn after the media, so it overlays the media and is centered
        // by the Box's contentAlignment.
        content?.invoke()
    }
}

@Composable
fun RewardSelectorNote(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier
            .fillMaxWidth(),
        color = MewTheme.colors.secondaryLabel,
        textAlign = TextAlign.Center,
        style = MewTheme.typography.subheadRegular,
    )
}

/**
 * A rounded pill showing the reward name, an optional symbol and a chevron. The whole pill
 * triggers onClick.
 */
@Composable
fun RewardSelector(
    name: String,
    symbol: String? = null,
    onClick: () -> Unit
) {
    // The clip comes before background and clickable, so both the fill and the press ripple stay
    // inside the pill. The padding comes after clickable, so the padded area also responds to
    // taps.
    Row(
        modifier = Modifier
            .wrapContentWidth()
            .clip(RoundedCornerShape(50.dp))
            .background(MewTheme.colors.fillsSecondary, RoundedCornerShape(50.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f, fill = false) lets the FlowRow shrink and stop short of the chevron instead
        // of pushing it out. When the name and symbol do not fit on one line, the symbol wraps to
        // a second line.
        FlowRow(
            modifier = Modifier.weight(1f, fill = false),
            horizontalArrangement = Arrangement.Center,
            verticalArrangement = Arrangement.Center,
            itemVerticalAlignment = Alignment.CenterVertically,
        ) {
            // alignByBaseline lines up this text with the symbol despite their different styles. A
            // single line with ellipsis keeps a long name from growing the pill vertically.
            Text(
                text = name,
                modifier = Modifier
                    .alignByBaseline()
                    .padding(end = 8.dp),
                color = MewTheme.colors.primaryLabel,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MewTheme.typography.title1Bold.copy(fontWeight = FontWeight.W600),
            )
            // With a null symbol (always the case for Energy), only the name and chevron are
            // shown.
            symbol?.let {
                GradientTailText(
                    it,
                    true,
                    Modifier.alignByBaseline(),
                    color = MewTheme.colors.primaryLabel,
                    style = MewTheme.typography.title3Regular
                )
            }
        }
        Icon(
            painter = painterResource(R.drawable.energy_rwa_name_chevron_down),
            contentDescription = null,
            modifier = Modifier.padding(start = 10.dp),
            tint = MewTheme.colors.primaryLabel,
        )
    }
}

@Preview
@Composable
private fun Preview() {
    MewTheme {
        // The preview passes a null player, so RewardBox can never take the video branch here. The
        // Energy state guarantees the claim and later buttons.
        RewardRwaContent(
            state = RewardRwaUiState.Energy("", "", "", null, null, "", true, ""),
            player = null,
            onSelectClick = {},
            onClaimClick = {},
            onCloseClick = {},
            onRemindMeClick = {},
        )
    }
}
