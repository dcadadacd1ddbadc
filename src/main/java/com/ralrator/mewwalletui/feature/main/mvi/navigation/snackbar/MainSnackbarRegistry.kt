/*
 * Binds the Toast snackbar route to its ToastSnackbar content in two ways: as a reusable
 * registration block, and inside a registry that a composable builds once and keeps across
 * recompositions.
 */
package com.ralrator.mewwalletui.feature.main.mvi.navigation.snackbar

import com.ralrator.mewwalletui.feature.main.mvi.presentation.snackbar.ToastSnackbar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralrator.mewwalletui.core.navigation.snackbar.SnackbarRegistry

internal val commonSnackbarRegistration: SnackbarRegistry.() -> Unit = {
    snackbar<MainSnackbarRoute.Toast> { route -> ToastSnackbar(route.message) }
}

@Composable
fun rememberMainSnackbarRegistry(): SnackbarRegistry {
    return remember {
        SnackbarRegistry().apply {
            registerMainSnackbars()
        }
    }
}

private fun SnackbarRegistry.registerMainSnackbars() {
    val content: @Composable (MainSnackbarRoute.Toast) -> Unit = { route ->
        ToastSnackbar(
            message = route.message
        )
    }
    // Routes are looked up by their class when a snackbar is shown
    snackbars[MainSnackbarRoute.Toast::class] = { route ->
        content(route as MainSnackbarRoute.Toast)
    }
}
