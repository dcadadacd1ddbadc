/*
 * Shows a bottom sheet that asks the user to confirm or decline the non-US person statement. It
 * shows a centered title and body text above a confirm button and a decline button. The buttons
 * only call the view model. The view model turns each answer into a HideResult event, and this
 * screen passes those events to the navigators. Layout uses a padded outer column on the elevated
 * surface color, holding a tighter text group and a button group.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.navigation.LocalNavigator
import com.ralrator.mewwalletui.core.navigation.sheet.LocalSheetNavigator
import com.ralrator.mewwalletui.core.presentation.event.ObserveUiEvents
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.feature.energy.presentation.component.DarkEnergyButton
import com.ralrator.mewwalletui.feature.energy.presentation.component.DarkEnergyTonalButton

@Composable
fun ConfirmNonUsBottomSheet(
    model: ConfirmNonUsViewModel = hiltViewModel()
) {
    // Connects the view model's event flow to the screen navigator and the sheet navigator.
    // HideResult(true) and HideResult(false) from the buttons are handed on here.
    ObserveUiEvents(model.events, LocalNavigator.current, LocalSheetNavigator.current)

    // Outer column fills the width with 32dp padding and puts 16dp between the text group and the
    // button group.
    Column(
        Modifier
            .fillMaxWidth()
            .background(MewTheme.colors.surfaceElevatedPrimary)
            .padding(32.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Title and body sit closer together, 8dp apart, so they read as one block.
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Each text fills the width, so TextAlign.Center centers it even though the column
            // aligns children to Start.
            Text(
                text = stringResource(R.string.energy_non_us_person_title),
                modifier = Modifier.fillMaxWidth(),
                style = MewTheme.typography.title1Bold,
                color = MewTheme.colors.primaryLabel,
                textAlign = TextAlign.Center
            )

            Text(
                text = stringResource(R.string.energy_non_us_person_text),
                modifier = Modifier.fillMaxWidth(),
                style = MewTheme.typography.bodyRegular,
                color = MewTheme.colors.secondaryLabel,
                textAlign = TextAlign.Center
            )
        }

        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Confirm goes through onConfirm, which logs the tap, stores the non-US flag and sends
            // HideResult(true).
            DarkEnergyButton(
                onClick = model::onConfirm,
                text = stringResource(R.string.energy_non_us_person_confirm)
            )

            // Decline only sends HideResult(false); no preference is written.
            DarkEnergyTonalButton(
                onClick = model::onDecline,
                text = stringResource(R.string.energy_non_us_person_decline)
            )
        }
    }
}

@Composable
@Preview
private fun Preview() {
    MewTheme {

    }
}
