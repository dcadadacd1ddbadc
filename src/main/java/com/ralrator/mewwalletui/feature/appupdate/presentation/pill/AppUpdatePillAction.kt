package com.ralrator.mewwalletui.feature.appupdate.presentation.pill

/**
 * User intents and host inputs for the pill, funneled into
 * [AppUpdatePillViewModel.dispatch].
 */
sealed interface AppUpdatePillAction {
    /** The user tapped the pill. */
    data object Clicked : AppUpdatePillAction

    /**
     * Reports whether the bottom navigation is visible, so the pill hides
     * alongside the bottom bar.
     */
    data class BottomNavigationVisibilityChanged(val isVisible: Boolean) : AppUpdatePillAction

    /**
     * Reports whether the current destination is a tab root, so the pill hides
     * on pushed destinations.
     */
    data class TabRootChanged(val isOnTabRoot: Boolean) : AppUpdatePillAction
}
