package com.ralrator.mewwalletui.core.navigation.sheet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shows [route] in [scope] and passes its result to [onResult].
 */
fun <R : Any> SheetNavigator.showForResult(
    scope: CoroutineScope,
    route: ResultSheetRoute<R>,
    onResult: (R?) -> Unit,
) {
    // onResult runs later in the launched coroutine, not before this function returns.
    scope.launch {
        onResult(showForResult(route))
    }
}
