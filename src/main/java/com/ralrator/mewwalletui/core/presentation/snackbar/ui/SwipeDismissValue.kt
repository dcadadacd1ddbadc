package com.ralrator.mewwalletui.core.presentation.snackbar.ui

/**
 * Swipe dismiss state of a Snackbar.
 *
 * This enum defines the possible states a swipe-to-dismiss gesture can reach.
 */
enum class SwipeDismissValue {

    /**
     * Default, resting state.
     *
     * Snackbar is visible and positioned at its undismissed location.
     */
    Default,

    /**
     * Dismissed (off-screen) state.
     *
     * Snackbar is positioned at a dismissed anchor (beyond the screen edge).
     */
    Dismissed,
}
