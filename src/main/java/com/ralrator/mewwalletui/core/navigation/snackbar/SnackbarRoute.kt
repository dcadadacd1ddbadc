/*
 * Identifies a snackbar; its key indexes the navigator's maps and suppression.
 */
package com.ralrator.mewwalletui.core.navigation.snackbar

interface SnackbarRoute {
    val key: String
}
