/*
 * Lazy-list item that shows the off-season column from the screen state, inset 24dp horizontally,
 * so its edges line up with the season row.
 */
package com.ralrator.mewwalletui.feature.energy.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class OffSeasonItem(
    private val state: DarkEnergyScreenState,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        OffSeasonColumn(
            offSeason = state.offSeason,
            modifier = Modifier.padding(horizontal = 24.dp),
        )
    }
}
