/*
 * Builds the full-screen Trade & Hold intro page from theme colors, typography and string
 * resources, and holds no state of its own. Only two user inputs leave the screen, both as
 * TradeHoldIntroAction values passed to onAction: the green button sends GoToOfferClicked and the
 * corner icon sends CloseClicked. A Box stacks a content Column with the close button drawn over
 * it. Inside the column, two equally weighted spacers split the leftover height so the title and
 * steps sit midway between the illustration and the button. The private IntroStep helper gives
 * each step the same centered style.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.tradehold

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.feature.energy.mvi.TradeHoldIntroAction
import com.ralrator.mewwalletui.feature.main.mvi.presentation.common.MewButtonGreen

/**
 * "Trade & Hold" intro screen: illustration, title, steps, call to action and a close control.
 * Forwards UI events to [onAction].
 */
@Composable
fun TradeHoldIntroScreen(
    onAction: (TradeHoldIntroAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    val surfacePrimary = MewTheme.colors.surfacePrimary

    // Box children are drawn in declaration order, so the IconButton declared after the Column
    // overlaps the top of the illustration instead of taking its own row.
    Box(
        modifier = modifier.fillMaxSize().background(surfacePrimary),
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Header illustration, full width at its own aspect ratio.
            Image(
                painter = painterResource(R.drawable.trade_hold_overlay),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().aspectRatio(1.0342106f),
                contentScale = ContentScale.FillWidth,
            )

            // This spacer and the one above the button share the remaining height equally. The
            // column does not scroll, so when the content already fills the screen both spacers
            // shrink to zero.
            Spacer(modifier = Modifier.weight(1f))

            Text(
                text = stringResource(R.string.trade_and_hold_intro_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp),
                color = MewTheme.colors.primaryLabelSolid,
                textAlign = TextAlign.Center,
                style = MewTheme.typography.largeTitleBold,
            )

            // A fixed gap, so the title keeps 24 dp from the steps while the weighted spacers
            // absorb any spare height.
            Spacer(modifier = Modifier.height(24.dp))

            // spacedBy puts 16 dp only between neighbouring steps, giving two gaps for three steps
            // and none after the last.
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 32.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // The steps appear top to bottom in this call order: trade, then hold, then
                // reward.
                IntroStep(stringResource(R.string.trade_and_hold_intro_step_trade))
                IntroStep(stringResource(R.string.trade_and_hold_intro_step_hold))
                IntroStep(stringResource(R.string.trade_and_hold_intro_step_reward))
            }

            Spacer(modifier = Modifier.weight(1f))

            // Modifiers apply outermost first, so the bottom gap is the navigation bar inset plus
            // 16 dp. The button therefore stays 16 dp above the system bar on every device.
            MewButtonGreen(
                text = stringResource(R.string.trade_and_hold_intro_button),
                onClick = { onAction(TradeHoldIntroAction.GoToOfferClicked) },
                modifier = Modifier
                    .padding(horizontal = 32.dp)
                    .navigationBarsPadding()
                    .padding(bottom = 16.dp),
            )
        }

        // Close control in the top-end corner, below the status bar.
        IconButton(
            onClick = { onAction(TradeHoldIntroAction.CloseClicked) },
            modifier = Modifier
                .align(Alignment.TopEnd)
                .statusBarsPadding()
                .padding(4.dp),
        ) {
            // Color.Unspecified disables the usual content-color tint, so the drawable keeps its
            // own colors.
            Icon(
                painter = painterResource(R.drawable.ic_dialog_close),
                contentDescription = stringResource(R.string.close),
                tint = Color.Unspecified,
            )
        }
    }
}

/** One intro step line, centered secondary-label copy. */
@Composable
private fun IntroStep(text: String) {
    // Full width lets TextAlign.Center center the text across the padded column rather than within
    // the text's own measured width.
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        color = MewTheme.colors.secondaryLabel,
        textAlign = TextAlign.Center,
        style = MewTheme.typography.title3Regular,
    )
}
