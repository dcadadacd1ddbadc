/*
 * Shows a sheet telling the user a boost is required, with a title and body chosen by a
 * BoostRequiredReason, and reports the user's choice back through the sheet navigator. The public
 * entry reads the navigator from a composition local and wraps a stateless content composable.
 * That split lets the layout be previewed and reused with plain callbacks. Tapping boost sets the
 * result to true, and tapping back sets it to false.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.navigation.sheet.LocalSheetNavigator
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.feature.energy.presentation.component.DarkEnergyButton
import com.ralrator.mewwalletui.feature.energy.presentation.component.DarkEnergyTonalButton
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource

@Composable
fun BoostRequiredBottomSheet(reason: BoostRequiredReason) {
    // The navigator is read during composition, and the lambdas below capture it so that later
    // taps can report a result without touching the composition local.
    val sheetNavigator = LocalSheetNavigator.current
    BoostRequiredContent(
        reason = reason,
        onBoostClick = {
            sheetNavigator.setResult(true)
        },
        onBackClick = {
            sheetNavigator.setResult(false)
        },
    )
}

@Composable
internal fun BoostRequiredContent(
    reason: BoostRequiredReason,
    onBoostClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    // The outer column places the text block and the button block 16dp apart, inside 32dp of
    // padding on the elevated surface colour.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MewTheme.colors.surfaceElevatedPrimary, RectangleShape)
            .padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The title and text are string resource ids taken from the reason, so each reason
            // shows its own copy.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(reason.title),
                style = MewTheme.typography.title1Bold,
                color = MewTheme.colors.primaryLabel,
                textAlign = TextAlign.Center,
            )
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(reason.text),
                style = MewTheme.typography.bodyRegular,
                color = MewTheme.colors.secondaryLabel,
                textAlign = TextAlign.Center,
            )
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            DarkEnergyButton(
                text = stringResource(R.string.dark_energy_boost_required_boost),
                onClick = onBoostClick,
            )
            DarkEnergyTonalButton(
                text = stringResource(R.string.dark_energy_boost_required_back),
                onClick = onBackClick,
            )
        }
    }
}

/**
 * Previews the Collect reason with no-op callbacks.
 */
@Preview
@Composable
private fun Preview() {
    MewTheme {
        BoostRequiredContent(
            reason = BoostRequiredReason.Collect,
            onBoostClick = {},
            onBackClick = {},
        )
    }
}
