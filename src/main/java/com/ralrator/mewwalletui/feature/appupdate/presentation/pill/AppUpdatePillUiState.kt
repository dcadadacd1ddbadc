package com.ralrator.mewwalletui.feature.appupdate.presentation.pill

/**
 * Immutable presentation state for the update pill.
 */
data class AppUpdatePillUiState(
    /** True when the store currently advertises a build newer than installed. */
    val isUpdateAvailable: Boolean = false,
    /**
     * True when the host bottom navigation is visible, so the pill hides
     * alongside the bottom bar.
     */
    val isBottomNavigationVisible: Boolean = true,
    /**
     * True when the current destination is a tab root (no deeper pushed
     * destination).
     */
    val isOnTabRoot: Boolean = true,
) {
    /**
     * Derived visibility: the pill shows only when all three inputs are true.
     */
    fun isVisible(): Boolean = isUpdateAvailable && isBottomNavigationVisible && isOnTabRoot
}
