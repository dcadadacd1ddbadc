package com.ralrator.mewwalletui.feature.appupdate.presentation.required

import com.ralrator.mewwalletui.core.presentation.event.UiEvent

/**
 * Both are one-shot events from UpdateRequiredViewModel; neither alters UpdateRequiredUiState.
 */
sealed interface UpdateRequiredEvent : UiEvent {
    /** Open the store listing for the app. */
    data object OpenStore : UpdateRequiredEvent

    /** Move the app to background (sent on back press). */
    data object MoveToBackground : UpdateRequiredEvent
}
