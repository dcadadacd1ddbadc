/*
 * UI state of the boost sheet. It holds BoostState.Default() until the first mapped balance
 * replaces it.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet

import com.ralrator.mewwalletui.feature.energy.presentation.BoostState

data class EnergyBoostState(
    val boost: BoostState = BoostState.Default()
)
