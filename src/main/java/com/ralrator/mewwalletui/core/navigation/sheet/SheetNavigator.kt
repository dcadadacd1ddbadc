package com.ralrator.mewwalletui.core.navigation.sheet

import java.util.concurrent.atomic.AtomicLong

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SheetNavigator {
    /**
     * Ids come from one shared counter that starts at 1, so they are unique across every navigator
     * in the process.
     */
    data class SheetEntry(
        val id: Long = nextId(),
        val route: SheetRoute,
        /**
         * Non-null when the caller used [showForResult]. The deferred is completed by
         * [setResult] when the sheet returns a value, or with null by [hide] when the
         * sheet is dismissed without producing one.
         */
        val result: CompletableDeferred<Any?>? = null,
    )

    private val _stack = MutableStateFlow<List<SheetEntry>>(emptyList())
    val stack: StateFlow<List<SheetEntry>>
        get() = _stack.asStateFlow()

    fun show(route: SheetRoute) {
        _stack.update { it + SheetEntry(route = route) }
    }

    /**
     * Suspends until the sheet returns a value or is hidden, and yields null on a dismiss. If the
     * caller is cancelled, the deferred completes with null but the entry stays on the stack.
     */
    suspend fun <R : Any> showForResult(route: ResultSheetRoute<R>): R? {
        val deferred = CompletableDeferred<Any?>()
        _stack.update { it + SheetEntry(route = route, result = deferred) }
        return try {
            // The await passes the raw result; the cast is here so call
            // sites get a typed R.
            @Suppress("UNCHECKED_CAST")
            deferred.await() as R?
        } finally {
            // Complete the deferred if the await ended before setResult/hide ran.
            // No-op if it is already completed.
            if (!deferred.isCompleted) deferred.complete(null)
        }
    }

    fun hide() {
        // On an empty stack nothing happens.
        val top = _stack.value.lastOrNull() ?: return
        top.result?.let { if (!it.isCompleted) it.complete(null) }
        _stack.update { it.dropLast(1) }
    }

    fun setResult(result: Any?) {
        val top = _stack.value.lastOrNull() ?: return
        // An entry pushed by show() has no deferred, so the value is dropped but the sheet still
        // closes.
        top.result?.let { if (!it.isCompleted) it.complete(result) }
        _stack.update { it.dropLast(1) }
    }

    private companion object {
        private val counter = AtomicLong()
        fun nextId(): Long = counter.incrementAndGet()
    }
}
