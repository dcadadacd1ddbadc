package com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.ui

import I8.h5_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.CollectiblesSort

/**
 * Shows this sort option's text as one sort menu entry.
 */
internal class CollectiblesSortMenuLabel(
    private val item: CollectiblesSort
) {
    @Composable
    operator fun invoke() {
        Text(text = h5_2.E(item.text))
    }
}
