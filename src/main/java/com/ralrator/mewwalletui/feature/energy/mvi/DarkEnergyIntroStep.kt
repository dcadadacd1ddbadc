/*
 * Closed set of stages the dark energy intro screen can show.
 */
package com.ralrator.mewwalletui.feature.energy.mvi

sealed interface DarkEnergyIntroStep {
    data object Checking : DarkEnergyIntroStep
    data object Intro : DarkEnergyIntroStep
    data object Bonus : DarkEnergyIntroStep
}
