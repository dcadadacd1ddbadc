/*
 * Pairs a snackbar route and config with the wall-clock time it was created, in milliseconds.
 */
package com.ralrator.mewwalletui.core.presentation.snackbar.ui

import com.ralrator.mewwalletui.core.navigation.snackbar.SnackbarRoute

data class SnackbarData(
    val route: SnackbarRoute,
    val config: SnackbarConfig,
    val updatedAt: Long = System.currentTimeMillis(),
)
