/*
 * Lazy-list item that shows the energy boost card for the current screen state, with separate
 * callbacks for the card and its info action.
 */
package com.ralrator.mewwalletui.feature.energy.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletui.feature.energy.presentation.component.EnergyBoostCard

internal class BoostCardItem(
    private val state: DarkEnergyScreenState,
    private val onBoostClick: () -> Unit,
    private val onBoostInfoClick: () -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        // state.boost is handed over as it is, including when it is null, so the card decides what
        // to show without a boost.
        EnergyBoostCard(
            boost = state.boost,
            onBoostClick = onBoostClick,
            onInfoClick = onBoostInfoClick,
            modifier = Modifier.padding(horizontal = 20.dp),
        )
    }
}
