/*
 * Lazy-list item that shows the current season's title and end date, with a callback for the
 * season info action.
 */
package com.ralrator.mewwalletui.feature.energy.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.component.SeasonRow

internal class SeasonRowItem(
    private val state: DarkEnergyScreenState,
    private val onSeasonInfoClick: () -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        // Title and end date are both read from state.season, and the 24dp horizontal padding
        // matches the off-season column.
        SeasonRow(
            seasonTitle = state.season.title,
            endOn = state.season.endOn,
            onSeasonInfoClick = onSeasonInfoClick,
            modifier = Modifier.padding(horizontal = 24.dp),
        )
    }
}
