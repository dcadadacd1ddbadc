/*
 * Draws an energy boost card whose content depends on which BoostState variant it is given. The
 * state's title, progress, balance and total feed a title, a gradient progress bar and a balance
 * row. Activating states add a description line. The default state adds an action button and uses
 * larger text and roomier padding. Clicks go out through the onClick and onInfoClick callbacks, so
 * the card keeps no state of its own.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component

import android.graphics.BlurMaskFilter
import android.graphics.Paint

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.feature.energy.presentation.BoostState

@Composable
fun EnergyBoostCard(
    boostState: BoostState,
    onClick: () -> Unit,
    onInfoClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only the Default variant gets the big title, the highlighted balance with its total value,
    // the action button and the extra outer padding.
    val isDefault = boostState is BoostState.Default

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = Color.White.copy(alpha = 0.1f),
                shape = RoundedCornerShape(32.dp),
            )
            .border(
                width = 1.dp,
                color = MewTheme.colors.fillsSecondary.copy(alpha = 0.18f),
                shape = RoundedCornerShape(32.dp),
            )
            .then(
                if (isDefault) {
                    Modifier
                        .padding(horizontal = 20.dp)
                        .padding(top = 4.dp, bottom = 20.dp)
                } else {
                    Modifier.padding(horizontal = 12.dp, vertical = 0.dp)
                }
            ),
    ) {
        Column(
            modifier = Modifier
                .background(color = Color.Unspecified)
                .padding(horizontal = 8.dp)
                .padding(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Title(boostState.title, isDefault)
            // The glow needs both the Active variant and full progress, so an Activating state at
            // progress 1 still draws a plain bar.
            GradientProgressBar(
                active = boostState is BoostState.Active,
                progress = boostState.progress
            )
            // Non-default states pass an empty value, which BalanceRow reads as "hide the
            // right-hand text".
            BalanceRow(
                title = boostState.balance,
                value = if (isDefault) boostState.total else "",
                highlighted = isDefault,
                onInfoClick = onInfoClick,
            )
            // The type check smart-casts boostState, so the timer can be read from the Activating
            // variant here.
            if (boostState is BoostState.Activating) {
                Description(boostState.total, boostState.timer)
            }
        }
        if (isDefault) {
            Button(onClick, Modifier)
        }
    }
}

@Composable
private fun Title(
    title: String,
    bigText: Boolean,
) {
    // Both styles paint the text with DarkEnergyGradient; bigText only switches between title3Bold
    // and a semibold bodyRegular.
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = title,
        style = if (bigText) {
            MewTheme.typography.title3Bold.copy(
                brush = DarkEnergyGradient
            )
        } else {
            MewTheme.typography.bodyRegular.copy(
                brush = DarkEnergyGradient,
                fontWeight = FontWeight.SemiBold,
            )
        }
    )
}

@Composable
private fun GradientProgressBar(
    active: Boolean,
    progress: Float,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(50)
    // Progress is compared unclamped, so any value of 1 or more while active turns on the glow and
    // the gradient border.
    val showGlow = active && progress >= 1f
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(8.dp)
            .then(
                if (showGlow) Modifier.drawBehind { drawProgressGlow() }
                else Modifier
            )
            .background(
                color = MewTheme.colors.fillsQuaternary,
                shape = shape,
            )
            .then(
                if (showGlow) {
                    Modifier.border(
                        width = 1.dp,
                        brush = Brush.linearGradient(
                            colors = listOf(
                                Color(0xFFFFFCC7),
                                Color(0xFFDB4DFF)
                            )
                        ),
                        shape = shape,
                    )
                } else {
                    Modifier
                }
            ),
    ) {
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth(progress.coerceIn(0f, 1f))
                .clip(shape)
                .background(brush = DarkEnergyGradient)
        )
    }
}

// Blurred rounded glow drawn behind a completed progress bar.
private fun DrawScope.drawProgressGlow() {
    // drawIntoCanvas is used because BlurMaskFilter belongs to the Android Paint API and can only
    // be applied on the native canvas.
    drawIntoCanvas { canvas ->
        val paint = Paint().apply {
            color = android.graphics.Color.argb(179, 226, 74, 235)
            // The blur radius is given in dp and converted to pixels for the current density, so
            // the halo looks the same size on any screen.
            maskFilter = BlurMaskFilter(15.dp.toPx(), BlurMaskFilter.Blur.NORMAL)
        }
        // A corner radius of half the height gives fully round ends that match
        // RoundedCornerShape(50): an 8dp bar gets 4dp corners.
        canvas.nativeCanvas.drawRoundRect(
            0f,
            0f,
            size.width,
            size.height,
            size.height / 2f,
            size.height / 2f,
            paint,
        )
    }
}

@Composable
private fun BalanceRow(
    title: String,
    value: String,
    highlighted: Boolean,
    onInfoClick: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // highlighted selects bodySemibold for the Default card and the smaller
            // subheadSemibold for the other states.
            Text(
                text = title,
                color = MewTheme.colors.primaryLabel,
                style = if (highlighted) {
                    MewTheme.typography.bodySemibold
                } else {
                    MewTheme.typography.subheadSemibold
                },
            )
            // The info icon sits next to the balance title and forwards taps to onInfoClick.
            DarkEnergyInfoIcon(onInfoClick)
        }
        // An empty value drops the text entirely, and SpaceBetween then leaves the title group
        // alone at the start.
        if (value.isNotEmpty()) {
            Text(
                text = value,
                color = MewTheme.colors.secondaryLabel,
                style = MewTheme.typography.bodyRegular,
            )
        }
    }
}

@Composable
private fun Description(
    total: String,
    timer: String,
) {
    // Nothing is shown until a timer string exists; total and timer fill the two placeholders of
    // the activating description resource.
    if (timer.isNotEmpty()) {
        Text(
            text = stringResource(R.string.dark_energy_boost_card_description_activating, total, timer),
            color = MewTheme.colors.secondaryLabel,
            style = MewTheme.typography.bodyRegular,
        )
    }
}

@Composable
private fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // These named arguments match the material3 Button, not this private wrapper, so the call
    // resolves to the library button: full width, 50dp tall, pill shaped, with a lighter container
    // when disabled.
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(50.dp),
        shape = RoundedCornerShape(50),
        colors = ButtonDefaults.buttonColors(
            containerColor = MewTheme.colors.fillsSecondary,
            contentColor = MewTheme.colors.primaryLabel,
            disabledContainerColor = MewTheme.colors.fillsSecondary.copy(alpha = 0.4f),
        ),
    ) {
    }
}
