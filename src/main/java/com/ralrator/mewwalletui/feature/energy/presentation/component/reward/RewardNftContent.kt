/*
 * Builds the screen that presents a reward item: a title, a square media box, the item name, an
 * optional rarity badge, a note, and claim and later buttons. All data arrives in
 * RewardNftUiState, and every user action goes back out through a callback, so the composable
 * holds no state of its own apart from the tracked player volume. The media box shows video when
 * there is both a non-blank video URL and a player, and otherwise falls back to the image. The
 * caller owns the ExoPlayer. This code only attaches and removes a volume listener so the mute
 * icon matches the player.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component.reward

import android.widget.ImageView
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.core.util.ImageUtils
import com.ralrator.mewwalletui.feature.energy.presentation.RewardNftRarity
import com.ralrator.mewwalletui.feature.energy.presentation.RewardNftUiState
import com.ralrator.mewwalletui.feature.energy.presentation.component.DarkEnergyButton
import com.ralrator.mewwalletui.feature.energy.presentation.component.DarkEnergyTonalButton
import com.ralrator.mewwalletui.feature.energy.presentation.component.ExoPlayerView

/**
 * Stateless apart from the produced volume. Passing a null player forces the image branch even
 * when videoUrl is set, and the mute callback is only wired up when the video branch is shown.
 */
@Composable
internal fun RewardNftContent(
    state: RewardNftUiState,
    player: ExoPlayer?,
    onClaimClick: () -> Unit,
    onCloseClick: () -> Unit,
    onMuteClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = state.title,
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(top = 36.dp, bottom = 12.dp),
            color = MewTheme.colors.primaryLabel,
            textAlign = TextAlign.Center,
            style = MewTheme.typography.title1Bold,
        )

        // Padding is applied before widthIn, so 80dp comes off the incoming width before the 280dp
        // cap. On a 360dp screen the box is 280x280. On a 400dp screen 320dp remains and is capped
        // to 280x280. Clip comes before border so that both the video and the image get rounded
        // corners.
        Box(
            modifier = Modifier
                .padding(horizontal = 40.dp)
                .padding(top = 20.dp)
                .widthIn(max = 280.dp)
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(RoundedCornerShape(16.dp))
                .border(
                    BorderStroke(1.dp, colorResource(R.color.neutral_darker_10)),
                    RoundedCornerShape(16.dp),
                ),
        ) {
            // Video wins over image. If videoUrl is non-blank but player is null, the image branch
            // is tried instead. If neither URL is usable, the box draws only its border.
            if (state.videoUrl?.isNotBlank() == true && player != null) {
                // Follows the player's volume so the mute icon stays in sync
                val volume by produceState(initialValue = player.volume, player) {
                    // Every volume change reported by the player is written into the produced
                    // state, which recomposes the icon.
                    val listener = object : Player.Listener {
                        override fun onVolumeChanged(volume: Float) {
                            value = volume
                        }
                    }
                    // produceState is keyed on player. When a different player is passed, this
                    // block restarts: it reads the new player's volume as the initial value and
                    // attaches a fresh listener.
                    player.addListener(listener)
                    // Runs when the composable leaves composition or the player key changes, so an
                    // old or released player stops pushing values into this state.
                    awaitDispose { player.removeListener(listener) }
                }
                ExoPlayerView(
                    player = player,
                    modifier = Modifier.fillMaxSize(),
                )
                // The click only notifies the caller. The icon changes only after the caller
                // alters the player's volume and the listener fires.
                IconButton(
                    onClick = onMuteClick,
                    modifier = Modifier.align(Alignment.TopEnd),
                ) {
                    // Only a volume of exactly 0f counts as muted. A lowered volume such as 0.3f
                    // still shows the sound-on icon.
                    Icon(
                        painter = painterResource(
                            if (volume == 0f) R.drawable.sound_off else R.drawable.sound_on,
                        ),
                        contentDescription = null,
                        tint = MewTheme.colors.fillsSecondary,
                    )
                }
            } else if (state.imageUrl?.isNotBlank() == true) {
                // The image is set in update, which runs after the ImageView is created and
                // again whenever the state changes.
                AndroidView(
                    factory = { ctx ->
                        ImageView(ctx)
                    },
                    update = { imageView ->
                        ImageUtils.setSquareImage(imageView.context, imageView, state.imageUrl)
                    },
                )
            }
        }

        Text(
            text = state.name,
            modifier = Modifier.padding(top = 20.dp),
            color = MewTheme.colors.primaryLabel,
            style = MewTheme.typography.bodySemibold,
        )

        // The badge is omitted entirely when rarity is null, leaving no gap above the note.
        state.rarity?.let { rarity ->
            EnergyNftRarityBadge(
                rarity = rarity,
                modifier = Modifier.padding(top = 8.dp),
            )
        }

        Text(
            text = stringResource(R.string.energy_synthesis_claim_note),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .padding(vertical = 20.dp),
            color = MewTheme.colors.secondaryLabel,
            textAlign = TextAlign.Center,
            style = MewTheme.typography.subheadRegular,
        )

        // Takes all height left over inside the full-size Column, pushing both buttons to the
        // bottom. On short screens it shrinks to zero rather than overlapping.
        Spacer(modifier = Modifier.weight(1f))

        // Bottom padding of 16dp here and 24dp on the next button sets the spacing between the two
        // buttons and below the last one.
        DarkEnergyButton(
            text = stringResource(R.string.energy_synthesis_claim_button),
            onClick = onClaimClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .padding(bottom = 16.dp),
        )

        DarkEnergyTonalButton(
            text = stringResource(R.string.energy_synthesis_later_button),
            onClick = onCloseClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .padding(bottom = 24.dp),
        )
    }
}

@Composable
private fun EnergyNftRarityBadge(rarity: RewardNftRarity, modifier: Modifier = Modifier) {
    // rarity.color is an Int handed to Color(Int), which reads it as a packed ARGB value. The
    // badge background therefore comes straight from the state with no theme mapping.
    Box(
        modifier = modifier.background(
            color = Color(rarity.color),
            shape = RoundedCornerShape(12.dp),
        ),
    ) {
        // The text color is fixed to white whatever the badge background is, so contrast depends
        // on the supplied rarity color.
        Text(
            text = rarity.name,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
            color = Color.White,
            style = MewTheme.typography.caption1Semibold,
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // The player is null here, so the video branch and mute button never appear in the preview.
    // Only the text, badge and buttons are exercised.
    MewTheme {
        RewardNftContent(
            state = RewardNftUiState(
                title = "BlockChain",
                imageUrl = "",
                videoUrl = null,
                name = "Mystery Box",
                rarity = RewardNftRarity(
                    name = "Rare",
                    color = 0xFFBF59BF.toInt(),
                ),
            ),
            player = null,
            onClaimClick = {},
            onCloseClick = {},
            onMuteClick = {},
        )
    }
}
