/*
 * Bridges the suspending showForResult to a callback by launching it in the given scope, with an
 * indefinite duration by default. If the wait is cancelled, onResult is never called.
 */
package com.ralrator.mewwalletui.core.navigation.snackbar

import com.ralrator.mewwalletui.core.presentation.snackbar.ui.SnackbarConfig
import com.ralrator.mewwalletui.core.presentation.snackbar.ui.SnackbarDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun <R> SnackbarNavigator.showForResult(
    scope: CoroutineScope,
    route: ResultSnackbarRoute<R>,
    config: SnackbarConfig = SnackbarConfig(SnackbarDuration.Indefinite),
    onResult: (R?) -> Unit
) {
    scope.launch {
        val result = showForResult(route, config)
        onResult(result)
    }
}
