package com.ralrator.mewwalletui.core.presentation.snackbar.ui

/**
 * Duration configuration for Snackbar timing behavior.
 *
 * Determines how long a Snackbar remains visible before automatic dismissal.
 */
public enum class SnackbarDuration {

    /**
     * Short duration.
     *
     * Appropriate for:
     * - Simple confirmations: "Settings saved"
     * - Non-critical information
     * - Actions with auto-undo
     */
    Short,

    /**
     * Long duration.
     *
     * Appropriate for:
     * - Important information
     * - Critical error messages
     * - Complex text requiring more reading time
     */
    Long,

    /**
     * Indefinite duration.
     *
     * Not dismissed automatically.
     *
     * Appropriate for:
     * - Messages with required action buttons that must not auto-dismiss
     * - Blocking errors requiring user attention
     */
    Indefinite,
}
