/*
 * Lazy-list item that draws the energy reactor card and passes its taps to the callback given at
 * construction.
 */
package com.ralrator.mewwalletui.feature.energy.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletui.feature.energy.presentation.component.EnergyReactorCard

internal class ReactorCardItem(
    private val onReactorClick: () -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        // The padding gives 20dp on the left and right and 16dp above and below the card.
        EnergyReactorCard(
            onClick = onReactorClick,
            modifier = Modifier.Companion.padding(
                horizontal = 20.dp,
                vertical = 16.dp,
            ),
        )
    }
}
