/*
 * Collects snackbar display options; by default short, bottom-placed, padded for the navigation
 * bar only, swipe-dismissible to the right, and animated by SnackbarDefaults.toastAnimation().
 */
package com.ralrator.mewwalletui.core.presentation.snackbar.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

data class SnackbarConfig(
    val duration: SnackbarDuration = SnackbarDuration.Short,
    val position: SnackbarPosition = SnackbarPosition.Bottom,
    val animation: SnackbarAnimationData = SnackbarDefaults.toastAnimation(),
    val contentPadding: PaddingValues = PaddingValues(0.dp),
    val useNavigationBarsPadding: Boolean = true,
    val useStatusBarsPadding: Boolean = false,
    val swipeToDismiss: Boolean = true,
    val swipeDirection: SnackbarSwipeDirection = SnackbarSwipeDirection.Right,
)
