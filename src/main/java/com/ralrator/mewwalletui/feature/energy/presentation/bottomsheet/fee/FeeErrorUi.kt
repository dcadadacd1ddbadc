/*
 * Fee error shown in the UI: none, generic, or not-enough with text.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.fee

sealed interface FeeErrorUi {
    data object None : FeeErrorUi
    data object Common : FeeErrorUi
    data class NotEnough(val text: String) : FeeErrorUi
}
