/*
 * Event that performs its navigation itself through a LegacyEventBridge.
 */
package com.ralrator.mewwalletui.core.presentation.event

import com.ralrator.mewwalletui.core.navigation.LegacyEventBridge

interface LegacyBridgeEvent : UiEvent {
    fun navigate(bridge: LegacyEventBridge)
}
