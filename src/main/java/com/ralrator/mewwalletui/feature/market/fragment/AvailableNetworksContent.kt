package com.ralrator.mewwalletui.feature.market.fragment

import androidx.compose.runtime.Composable
import com.ralrator.mewwalletui.feature.market.view.AvailableNetworksRow

/**
 * Row of network badges for the chains available for the current token;
 * shown only when there is at least one chain.
 */
@Composable
internal fun AvailableNetworksContent(fragment: MarketCollectionTokenFragment) {
    val availableChains = fragment.availableChainsState.value
    // An empty list emits nothing, so no blank row takes space in the layout.
    if (availableChains.isNotEmpty()) {
        AvailableNetworksRow(availableChains)
    }
}
