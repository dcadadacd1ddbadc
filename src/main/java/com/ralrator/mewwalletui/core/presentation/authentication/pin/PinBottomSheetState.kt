/*
 * Holds the PIN sheet's UI state, starting Unlocked with empty defaults.
 */
package com.ralrator.mewwalletui.core.presentation.authentication.pin

data class PinBottomSheetState(
    val uiState: PinUiState = PinUiState.Unlocked()
)
