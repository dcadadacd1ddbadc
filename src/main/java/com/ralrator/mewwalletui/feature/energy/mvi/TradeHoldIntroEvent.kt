/*
 * UI events the trade hold intro sends: close itself or open energy main.
 */
package com.ralrator.mewwalletui.feature.energy.mvi

import com.ralrator.mewwalletui.core.presentation.event.UiEvent

sealed interface TradeHoldIntroEvent : UiEvent {
    data object Close : TradeHoldIntroEvent
    data object NavigateToEnergyMain : TradeHoldIntroEvent
}
