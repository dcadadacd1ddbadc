/*
 * Wraps a Material 3 switch that uses a fixed green track and border when checked and theme fill
 * and label colors when unchecked, showing state only.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ralrator.mewwalletui.core.ui.theme.MewTheme

/**
 * Read-only switch styled for the Dark Energy screen.
 */
@Composable
internal fun DarkEnergySwitch(
    checked: Boolean,
    modifier: Modifier = Modifier,
) {
    // Passing null for onCheckedChange leaves the switch without a toggle handler, so taps change
    // nothing and only the caller's checked value sets what it shows.
    Switch(
        checked = checked,
        onCheckedChange = null,
        modifier = modifier,
        colors = SwitchDefaults.colors(
            checkedTrackColor = Color(0xFF34C759),
            uncheckedTrackColor = MewTheme.colors.fillsTertiary,
            checkedThumbColor = Color.White,
            uncheckedThumbColor = MewTheme.colors.tertiaryLabel,
            checkedBorderColor = Color(0xFF34C759),
            uncheckedBorderColor = MewTheme.colors.fillsTertiary,
        ),
    )
}
