/*
 * Represents a conversion outcome as either a typed Error or a Success carrying an EnergyBalance.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.intro

import com.ralrator.mewwalletbl.data.api.energy.EnergyBalance

sealed interface DarkEnergyConvertResult {
    data class Error(val type: DarkEnergyConvertError) : DarkEnergyConvertResult
    data class Success(val balance: EnergyBalance) : DarkEnergyConvertResult
}
