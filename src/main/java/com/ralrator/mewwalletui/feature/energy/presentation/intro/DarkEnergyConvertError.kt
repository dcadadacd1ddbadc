/*
 * Lists the ways a dark energy conversion can fail; only the two data classes carry message text.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.intro

sealed interface DarkEnergyConvertError {
    data object Banned : DarkEnergyConvertError
    data object IntegrityCheck : DarkEnergyConvertError
    data object ApiCheckError : DarkEnergyConvertError
    data class AlgorithmError(val text: String) : DarkEnergyConvertError
    data class AnyApiError(val text: String) : DarkEnergyConvertError
}
