/*
 * UI events for the dark energy intro screen, requesting close or starting authorization.
 */
package com.ralrator.mewwalletui.feature.energy.mvi

import com.ralrator.mewwalletui.core.presentation.event.UiEvent

sealed interface DarkEnergyIntroEvent : UiEvent {
    data object Close : DarkEnergyIntroEvent
    data object Auth : DarkEnergyIntroEvent
}
