package com.ralrator.mewwalletui.feature.main.mvi.navigation.snackbar

import com.ralrator.mewwalletui.feature.main.mvi.presentation.snackbar.ToastSnackbar

/**
 * Toast routes build a ToastSnackbar that shows the route's own message.
 */
internal val commonSnackbarRegistration: SnackbarRegistration = {
    register<MainSnackbarRoute.Toast> { route -> ToastSnackbar(route.message) }
}
