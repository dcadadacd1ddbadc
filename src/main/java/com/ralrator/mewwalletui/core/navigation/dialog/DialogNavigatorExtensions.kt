package com.ralrator.mewwalletui.core.navigation.dialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Show a dialog for result, handling the coroutine launch internally via a CoroutineScope. */
fun <R : Any> DialogNavigator.showForResult(
    scope: CoroutineScope,
    route: ResultDialogRoute<R>,
    onResult: (R) -> Unit
) {
    // If scope is cancelled while waiting, or the dialog is dismissed without a result, onResult
    // is never called.
    scope.launch {
        val result = showForResult(route)
        result?.let(onResult)
    }
}
