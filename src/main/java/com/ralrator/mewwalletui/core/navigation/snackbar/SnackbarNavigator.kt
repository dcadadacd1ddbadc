/*
 * Keeps the visible snackbars as a map from route key to data, and exposes it as a StateFlow for
 * the UI to observe. show adds an entry unless a user dismissal has suppressed that key. dismiss
 * removes the entry and completes any waiting result with null. showForResult suspends on a
 * CompletableDeferred stored per key until setResult, dismiss or dismissAll settles it.
 */
package com.ralrator.mewwalletui.core.navigation.snackbar

import com.ralrator.mewwalletui.core.presentation.snackbar.ui.SnackbarConfig
import com.ralrator.mewwalletui.core.presentation.snackbar.ui.SnackbarData
import com.ralrator.mewwalletui.core.presentation.snackbar.ui.SnackbarDismissReason
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SnackbarNavigator {

    private val _snackbars = MutableStateFlow<Map<String, SnackbarData>>(emptyMap())
    val snackbars: StateFlow<Map<String, SnackbarData>> = _snackbars.asStateFlow()

    private val resultDeferredMap = mutableMapOf<String, CompletableDeferred<Any?>>()
    /**
     * Keys the user dismissed, which show and showForResult skip until a programmatic dismiss or a
     * reset clears them.
     */
    private val suppressedKeys = mutableSetOf<String>()

    fun dismiss(route: SnackbarRoute, reason: SnackbarDismissReason = SnackbarDismissReason.Programmatic) {
        dismiss(route.key, reason)
    }

    fun resetSuppression(route: SnackbarRoute) {
        suppressedKeys.remove(route.key)
    }

    fun resetSuppression(routeKey: String) {
        suppressedKeys.remove(routeKey)
    }

    fun dismiss(routeKey: String, reason: SnackbarDismissReason = SnackbarDismissReason.Programmatic) {
        // A user dismissal suppresses the key, a programmatic one lifts any suppression, and other
        // reasons leave it unchanged.
        when (reason) {
            SnackbarDismissReason.User -> {
                suppressedKeys.add(routeKey)
            }
            SnackbarDismissReason.Programmatic -> {
                resetSuppression(routeKey)
            }
            else -> { }
        }

        _snackbars.update { it.minus(routeKey) }
        resultDeferredMap.remove(routeKey)?.complete(null)
    }

    fun show(route: SnackbarRoute, config: SnackbarConfig = SnackbarConfig()) {
        if (route.key in suppressedKeys) return
        _snackbars.update {
            it + (route.key to SnackbarData(route = route, config = config))
        }
    }

    suspend fun <R> showForResult(route: ResultSnackbarRoute<R>, config: SnackbarConfig = SnackbarConfig()): R? {
        if (route.key in suppressedKeys) return null

        val deferred = CompletableDeferred<Any?>()
        // A second request for the same key cancels the earlier waiter, so that caller's await
        // throws CancellationException.
        resultDeferredMap.put(route.key, deferred)?.cancel()

        show(route as SnackbarRoute, config)
        // Unchecked cast of the value passed to setResult, which accepts Any?.
        return deferred.await() as R?
    }

    fun dismissAll() {
        _snackbars.value = emptyMap()
        // Cancelling rather than completing makes each suspended showForResult throw instead of
        // returning null.
        resultDeferredMap.forEach { it.value.cancel() }
        resultDeferredMap.clear()
    }

    fun resetAllSuppressions() {
        suppressedKeys.clear()
    }

    /** Completes the pending result for the route and dismisses its snackbar. */
    fun setResult(routeKey: String, result: Any?) {
        // Removed before dismiss, which would otherwise complete it with null.
        val deferred = resultDeferredMap.remove(routeKey)
        deferred?.complete(result)
        dismiss(routeKey, SnackbarDismissReason.Programmatic)
    }
}
