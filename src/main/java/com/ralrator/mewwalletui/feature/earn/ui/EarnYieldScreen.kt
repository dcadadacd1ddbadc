/*
 * Draws a full-screen announcement for the earn feature and passes its two user actions to
 * EarnYieldScreenViewModel, which Koin supplies by default. The view model's events are handed to
 * ObserveUiEvents along with the navigator and legacy event bridge taken from composition locals,
 * so the screen never navigates by itself. Everything is stacked in one column: a close button, a
 * chart image, a title with two bulleted lines, and a wide call-to-action button. Weighted spacers
 * share out whatever height is left.
 */
package com.ralrator.mewwalletui.feature.earn.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.navigation.LocalLegacyEventBridge
import com.ralrator.mewwalletui.core.navigation.LocalNavigator
import com.ralrator.mewwalletui.core.presentation.event.ObserveUiEvents
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import org.koin.androidx.compose.koinViewModel

@Composable
fun EarnYieldScreen(model: EarnYieldScreenViewModel = koinViewModel()) {
    // The view model emits MainEvent.NavigateBack and LegacyCommand.Earn. The navigator and the
    // legacy bridge are both read from composition locals, so they come from whatever provider
    // encloses this screen.
    ObserveUiEvents(
        model.events,
        LocalNavigator.current,
        legacyEventBridge = LocalLegacyEventBridge.current,
    )

    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // Aligned to the end of the column, this 56 dp button sits in the top corner. It calls
        // onClose, which logs an analytics event and asks to navigate back.
        IconButton(
            onClick = model::onClose,
            modifier = Modifier
                .align(Alignment.End)
                .size(56.dp)
        ) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = null
            )
        }

        Spacer(Modifier.height(8.dp))

        Image(
            painter = painterResource(id = R.drawable.earn_yield_chart),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 32.dp)
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
        )

        // This spacer and the two later weight(1f) spacers split the height left after the fixed
        // items equally. For example, with 300 dp spare each gets 100 dp, giving even gaps above
        // the text, above the button and below it.
        Spacer(Modifier.weight(1f))

        Column(
            modifier = Modifier.padding(horizontal = 32.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Text(
                text = stringResource(R.string.earn_yield_banner_full_title),
                style = MewTheme.typography.title1Bold,
                color = MewTheme.colors.primaryLabel
            )

            // Top alignment keeps the bullet level with the first line when the text wraps, and
            // the 12 dp spacer sets the gap between bullet and text.
            Row(verticalAlignment = Alignment.Top) {
                Text(
                    text = "\u2022",
                    style = MewTheme.typography.bodyRegular,
                    color = MewTheme.colors.secondaryLabel
                )

                Spacer(Modifier.width(12.dp))

                Text(
                    text = stringResource(R.string.earn_yield_banner_full_text1),
                    style = MewTheme.typography.bodyRegular,
                    color = MewTheme.colors.secondaryLabel
                )
            }

            // Uses the same bullet layout as the row above, for the second line of text.
            Row(verticalAlignment = Alignment.Top) {
                Text(
                    text = "\u2022",
                    style = MewTheme.typography.bodyRegular,
                    color = MewTheme.colors.secondaryLabel
                )

                Spacer(Modifier.width(12.dp))

                Text(
                    text = stringResource(R.string.earn_yield_banner_full_text2),
                    style = MewTheme.typography.bodyRegular,
                    color = MewTheme.colors.secondaryLabel
                )
            }
        }

        Spacer(Modifier.weight(1f))

        // The 25 dp corner radius is half of the 50 dp height, so the button is a pill. Its
        // container uses primaryLabel, the colour of the title text, and its content uses
        // surfaceElevatedPrimary. Clicking calls onClick, which logs the click, sends the earn
        // command and then navigates back.
        Button(
            onClick = model::onClick,
            modifier = Modifier
                .padding(horizontal = 32.dp)
                .fillMaxWidth()
                .height(50.dp),
            shape = RoundedCornerShape(25.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = MewTheme.colors.primaryLabel,
                contentColor = MewTheme.colors.surfaceElevatedPrimary
            )
        ) {
            Text(text = stringResource(R.string.earn_yield_banner_full_button))
        }

        Spacer(Modifier.weight(1f))
    }
}

@Preview(
    showBackground = true
)
@Composable
private fun Preview() {
    MewTheme {
    }
}
