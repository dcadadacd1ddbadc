/*
 * Draws the intro step of the dark energy flow. It shows a fixed-offset text block at the top, and
 * a weighted spacer pushes one bottom element to the screen's foot. That element is chosen by
 * isHolder: holders get a bordered card with a bonus button, everyone else a single confirm
 * button. Both report taps only through onAction, as CheckBonusClicked or GotItClicked. isBusy
 * affects only the confirm button, where a progress spinner replaces its label.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.intro

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.feature.energy.mvi.DarkEnergyIntroAction
import com.ralrator.mewwalletui.feature.energy.presentation.component.DarkEnergyButton
import com.ralrator.mewwalletui.feature.energy.presentation.component.DarkEnergyGradient

private val ContentHorizontalPadding = 32.dp
private val TextBlockTopOffset = 190.dp
private val TextBlockSpacing = 16.dp
/**
 * Bottom gap reuses the 32dp side padding, and the same 32dp also serves as the holder card's
 * corner radius below.
 */
private val BottomPadding = ContentHorizontalPadding
private val BlobWidth = 42.dp
private val BlobHeight = 50.dp
private val ArrowSize = 24.dp
private val ParticleSize = 20.dp
private val HolderCardShape = RoundedCornerShape(BottomPadding)
/**
 * Chained sizes: card padding and spinner size both resolve to the 20dp particle size, so changing
 * ParticleSize changes all three.
 */
private val HolderCardPadding = ParticleSize
private const val HolderBorderAlpha = 0.24f
private val ProgressSize = HolderCardPadding
private val ProgressStrokeWidth = 2.dp

@Composable
fun IntroStep(
    isHolder: Boolean,
    isBusy: Boolean,
    onAction: (DarkEnergyIntroAction) -> Unit,
) {
    // navigationBarsPadding comes before the horizontal padding, so the system bar inset is added
    // outside the 32dp content margins.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .padding(horizontal = ContentHorizontalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(TextBlockTopOffset))
        TextBlock()
        // The weight(1f) spacer takes all height left after the fixed parts, pinning the card or
        // button to the bottom; if content overflows, it gets zero height.
        Spacer(Modifier.weight(1f))
        // When isHolder is true, isBusy is not read, so the holder card never shows a spinner.
        if (isHolder) {
            HolderCard(onClick = { onAction(DarkEnergyIntroAction.CheckBonusClicked) })
        } else {
            GotItButton(isBusy = isBusy, onClick = { onAction(DarkEnergyIntroAction.GotItClicked) })
        }
        Spacer(Modifier.height(BottomPadding))
    }
}

@Composable
private fun TextBlock() {
    val theme = MewTheme
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(TextBlockSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.dark_energy_intro_overline),
            textAlign = TextAlign.Center,
            style = theme.typography.overline.copy(brush = DarkEnergyGradient),
        )
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.dark_energy_intro_title),
            color = theme.colors.primaryLabel,
            textAlign = TextAlign.Center,
            style = theme.typography.title1Bold,
        )
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.dark_energy_intro_text),
            color = theme.colors.secondaryLabel,
            textAlign = TextAlign.Center,
            style = theme.typography.bodyRegular,
        )
        // The row has no width modifier, so it wraps its children and is centred by the parent's
        // CenterHorizontally.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The decorative images and arrow pass a null contentDescription, so accessibility
            // services skip them and only the label text is announced.
            Image(
                painter = painterResource(R.drawable.epic_energy_boost_img),
                contentDescription = null,
                modifier = Modifier.size(BlobWidth, BlobHeight),
            )
            Icon(
                painter = painterResource(R.drawable.arrow_right),
                contentDescription = null,
                modifier = Modifier.size(ArrowSize),
                tint = theme.colors.primaryLabel,
            )
            Image(
                painter = painterResource(R.drawable.ic_dark_energy_particle),
                contentDescription = null,
                modifier = Modifier.size(ParticleSize),
            )
            Text(
                text = stringResource(R.string.dark_energy_intro_label),
                style = theme.typography.title3Bold.copy(brush = DarkEnergyGradient),
            )
        }
    }
}

@Composable
private fun HolderCard(onClick: () -> Unit) {
    val theme = MewTheme
    // The border is applied before the padding, so it is drawn at the card's outer edge with 20dp
    // of space between it and the content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = theme.colors.fillsPrimary.copy(alpha = HolderBorderAlpha),
                shape = HolderCardShape,
            )
            .padding(HolderCardPadding),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.dark_energy_intro_holder_title),
                color = theme.colors.primaryLabel,
                textAlign = TextAlign.Center,
                style = theme.typography.bodySemibold,
            )
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.dark_energy_intro_holder_text),
                color = theme.colors.secondaryLabel,
                textAlign = TextAlign.Center,
                style = theme.typography.subheadRegular,
            )
        }
        DarkEnergyButton(
            text = stringResource(R.string.dark_energy_intro_holder_button),
            onClick = onClick,
        )
    }
}

@Composable
private fun GotItButton(isBusy: Boolean, onClick: () -> Unit) {
    Box(
        contentAlignment = Alignment.Center,
    ) {
        // While busy, the button is drawn with empty text, and the spinner is stacked on it at the
        // Box's centre, so the label and spinner never show together.
        DarkEnergyButton(
            text = if (isBusy) "" else stringResource(R.string.dark_energy_intro_button),
            onClick = onClick,
        )
        if (isBusy) {
            CircularProgressIndicator(
                modifier = Modifier.size(ProgressSize),
                color = MewTheme.colors.primaryLabel,
                strokeWidth = ProgressStrokeWidth,
            )
        }
    }
}
