/*
 * User intents from the dark energy intro screen, one object per tapped control.
 */
package com.ralrator.mewwalletui.feature.energy.mvi

sealed interface DarkEnergyIntroAction {
    data object CloseClicked : DarkEnergyIntroAction
    data object GotItClicked : DarkEnergyIntroAction
    data object CheckBonusClicked : DarkEnergyIntroAction
    data object ClaimClicked : DarkEnergyIntroAction
}
