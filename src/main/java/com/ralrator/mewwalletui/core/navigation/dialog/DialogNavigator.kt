package com.ralrator.mewwalletui.core.navigation.dialog

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Controls dialog visibility and provides for-result support.
 */
class DialogNavigator {
    private val _currentDialog = MutableStateFlow<DialogRoute?>(null)
    val currentDialog: StateFlow<DialogRoute?> = _currentDialog.asStateFlow()

    private var resultDeferred: CompletableDeferred<Any?>? = null

    /** Show a dialog (no result expected). */
    fun show(route: DialogRoute) {
        // Replaces any shown dialog; a pending result deferred stays and completes on the next
        // hide or setResult.
        _currentDialog.value = route
    }

    /** Show a dialog and suspend until it returns a result, or null when it is dismissed. */
    suspend fun <R : Any> showForResult(route: ResultDialogRoute<R>): R? {
        val deferred = CompletableDeferred<Any?>()
        resultDeferred?.cancel()
        resultDeferred = deferred
        _currentDialog.value = route

        @Suppress("UNCHECKED_CAST")
        return deferred.await() as R?
    }

    /** Set the result value (called by the dialog composable). Completes the awaiting coroutine. */
    fun setResult(result: Any?) {
        resultDeferred?.complete(result)
        // Cleared before hiding so the deferred completes only once.
        resultDeferred = null
        hideInternal()
    }

    /** Hide the dialog (dismiss). If a result was pending, it completes with null. */
    fun hide() {
        resultDeferred?.complete(null)
        resultDeferred = null
        hideInternal()
    }

    private fun hideInternal() {
        _currentDialog.value = null
    }
}
