package com.ralrator.mewwalletui.core.navigation.snackbar

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * CompositionLocal providing the [SnackbarNavigator].
 */
val LocalSnackbarNavigator: ProvidableCompositionLocal<SnackbarNavigator> =
    compositionLocalOf { error("SnackbarNavigator not provided") }
