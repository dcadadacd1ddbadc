/*
 * Renders the season editor: two date-time fields for startOn and endOn, then a first-roll switch.
 * Each control reports an edit through onSeasonChange as a copy of MockSeason with only its own
 * field replaced, so the caller owns the state.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mock

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun ColumnScope.SeasonEditorToggleContent(
    season: MockSeason,
    onSeasonChange: (MockSeason) -> Unit,
) {
    DateTimeField(
        label = "startOn",
        value = season.startOn,
        onValueChange = { onSeasonChange(season.copy(startOn = it)) },
    )
    Spacer(modifier = Modifier.height(8.dp))
    DateTimeField(
        label = "endOn",
        value = season.endOn,
        onValueChange = { onSeasonChange(season.copy(endOn = it)) },
    )
    Spacer(modifier = Modifier.height(12.dp))
    // A null firstRoll is shown as off, so null and false both show unchecked; after one toggle on
    // and off, the value ends as null, not false.
    SwitchRow(
        label = "First Roll",
        checked = season.firstRoll ?: false,
        // Turning the switch off clears the flag instead of storing false
        onCheckedChange = { onSeasonChange(season.copy(firstRoll = if (it) true else null)) },
        modifier = Modifier.fillMaxWidth(1f),
    )
}
