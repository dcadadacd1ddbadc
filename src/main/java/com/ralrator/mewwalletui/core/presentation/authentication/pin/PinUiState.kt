package com.ralrator.mewwalletui.core.presentation.authentication.pin

/**
 * State for PIN bottom sheet
 */
sealed interface PinUiState {

    /**
     * State shown while PIN input is locked
     */
    data class Locked(
        val remainingTime: String = "",
    ) : PinUiState

    /**
     * State for PIN input:
     * - Title
     * - Entered PIN
     * - Is shaking
     */
    data class Unlocked(
        val title: String = "",
        val pin: String = "",
        val isShaking: Boolean = false,
    ) : PinUiState
}
