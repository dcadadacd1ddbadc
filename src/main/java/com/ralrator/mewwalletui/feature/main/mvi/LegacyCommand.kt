/*
 * Defines three singleton commands, Buy, Swap and Earn, that ask the legacy layer to open a market
 * asset flow. Each command's navigate sends the same MARKET_ASSET event through the given bridge,
 * carrying a MarketAssetAction of its own type. Callers can pass the commands around as
 * LegacyBridgeEvent values.
 */
package com.ralrator.mewwalletui.feature.main.mvi

import com.ralrator.mewwalletui.core.data.MarketAssetAction
import com.ralrator.mewwalletui.core.navigation.LegacyEventBridge
import com.ralrator.mewwalletui.core.presentation.event.LegacyBridgeEvent
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel

/**
 * Sealed, so a when over the commands is exhaustive, and adding a case makes non-exhaustive whens
 * fail to compile.
 */
internal sealed interface LegacyCommand : LegacyBridgeEvent {
    data object Buy : LegacyCommand {
        override fun navigate(bridge: LegacyEventBridge) {
            bridge.send(
                event = AppViewModel.Event.MARKET_ASSET,
                value = MarketAssetAction(MarketAssetAction.Type.BUY)
            )
        }
    }

    data object Swap : LegacyCommand {
        override fun navigate(bridge: LegacyEventBridge) {
            bridge.send(
                event = AppViewModel.Event.MARKET_ASSET,
                value = MarketAssetAction(MarketAssetAction.Type.SWAP)
            )
        }
    }

    data object Earn : LegacyCommand {
        override fun navigate(bridge: LegacyEventBridge) {
            bridge.send(
                event = AppViewModel.Event.MARKET_ASSET,
                value = MarketAssetAction(MarketAssetAction.Type.EARN)
            )
        }
    }
}
