/*
 * Renders every active snackbar from the navigator's state flow inside a full-size Box, each
 * through SnackbarItem with the shared registry and navigator.
 */
package com.ralrator.mewwalletui.core.navigation.snackbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier

/**
 * Full-screen container that renders active snackbars via [SnackbarItem].
 */
@Composable
fun SnackbarHost(
    registry: SnackbarRegistry,
    navigator: SnackbarNavigator,
    modifier: Modifier = Modifier,
) {
    // Recomposes whenever the navigator publishes a new snackbar map.
    val snackbars by navigator.snackbars.collectAsState()

    Box(
        modifier = modifier.fillMaxSize(),
    ) {
        snackbars.values.forEach { data ->
            key(data.route.key) {
                SnackbarItem(
                    registry = registry,
                    navigator = navigator,
                    data = data,
                )
            }
        }
    }
}
