package com.ralrator.mewwalletui.core.presentation.snackbar.ui

/**
 * Reason why a Snackbar is dismissed.
 */
public enum class SnackbarDismissReason {
    /** Dismissed automatically after duration expires. */
    Timeout,

    /** Dismissed by user (swipe, button click, etc.). */
    User,

    /** Dismissed programmatically (navigation, state change, etc.). */
    Programmatic,
}
