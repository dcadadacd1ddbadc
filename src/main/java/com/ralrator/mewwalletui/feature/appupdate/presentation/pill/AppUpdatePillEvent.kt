package com.ralrator.mewwalletui.feature.appupdate.presentation.pill

import com.ralrator.mewwalletui.core.presentation.event.UiEvent

/**
 * One-shot side effects emitted by [AppUpdatePillViewModel]. The View collects
 * these and dispatches to `LaunchUtils.openMarket`.
 */
sealed interface AppUpdatePillEvent : UiEvent {
    /** Open the market listing for this app. */
    data object OpenStore : AppUpdatePillEvent
}
