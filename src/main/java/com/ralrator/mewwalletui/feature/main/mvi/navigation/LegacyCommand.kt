/*
 * Commands that hand a market-asset request to the legacy layer: each object's navigate sends the
 * MARKET_ASSET event through the given bridge, carrying a MarketAssetAction whose type is BUY or
 * SWAP.
 */
package com.ralrator.mewwalletui.feature.main.mvi.navigation

import com.ralrator.mewwalletui.core.data.MarketAssetAction
import com.ralrator.mewwalletui.core.navigation.LegacyEventBridge
import com.ralrator.mewwalletui.core.presentation.event.LegacyBridgeEvent
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel

sealed interface LegacyCommand : LegacyBridgeEvent {

    data object Buy : LegacyCommand {
        override fun navigate(bridge: LegacyEventBridge) {
            bridge.send(
                event = AppViewModel.Event.MARKET_ASSET,
                value = MarketAssetAction(type = MarketAssetAction.Type.BUY)
            )
        }
    }

    /**
     * Same event as Buy, so the receiver tells the two apart only by the action type.
     */
    data object Swap : LegacyCommand {
        override fun navigate(bridge: LegacyEventBridge) {
            bridge.send(
                event = AppViewModel.Event.MARKET_ASSET,
                value = MarketAssetAction(type = MarketAssetAction.Type.SWAP)
            )
        }
    }
}
