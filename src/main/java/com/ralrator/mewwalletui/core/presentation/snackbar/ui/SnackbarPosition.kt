package com.ralrator.mewwalletui.core.presentation.snackbar.ui

import androidx.compose.ui.Alignment

/**
 * Vertical position for Snackbar placement within the host container.
 *
 * @property alignment Overall horizontal and vertical alignment for Snackbar placement.
 */
public enum class SnackbarPosition(public val alignment: Alignment) {
    /**
     * Every position is centred horizontally; only the vertical alignment differs.
     */
    Top(Alignment.TopCenter),
    Center(Alignment.Center),
    Bottom(Alignment.BottomCenter),
}
