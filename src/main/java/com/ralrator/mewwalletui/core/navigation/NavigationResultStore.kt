package com.ralrator.mewwalletui.core.navigation

import android.os.Build
import androidx.lifecycle.SavedStateHandle
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableDeferred

/**
 * Result store for the navigateForResult/pop flow.
 * Request ids are kept as a stack in the caller's SavedStateHandle.
 */
class NavigationResultStore {

    companion object {
        private const val REQUEST_STACK_KEY = "__navigation_request_stack"
    }

    /**
     * Deferreds live only in memory. After process death the ids restored in SavedStateHandle find
     * nothing here, and finish does nothing for them.
     */
    private val pending = ConcurrentHashMap<String, CompletableDeferred<Any?>>()

    /**
     * Creates a result deferred for a new request and pushes its id onto the caller's stack.
     * Called by ScreenNavigator.navigateForResult before navigating.
     */
    fun createRequest(savedStateHandle: SavedStateHandle): CompletableDeferred<Any?> {
        val requestId = UUID.randomUUID().toString()
        val deferred = CompletableDeferred<Any?>()
        pending[requestId] = deferred
        // The saved list is copied, then written back, so the handle stores a new value instead of
        // one mutated in place.
        val stack = savedStateHandle.get<List<String>>(REQUEST_STACK_KEY)
            ?.toMutableList() ?: mutableListOf()
        stack.add(requestId)
        savedStateHandle[REQUEST_STACK_KEY] = stack
        return deferred
    }

    /**
     * Completes the pending result. Called by ScreenNavigator.pop(result).
     * Pops the latest request from the savedStateHandle stack.
     */
    fun complete(savedStateHandle: SavedStateHandle, result: Any?) = finish(savedStateHandle) { deferred ->
        deferred.complete(result)
    }

    /**
     * Cancels the pending result without a value. Called by ScreenNavigator.pop().
     */
    fun cancel(savedStateHandle: SavedStateHandle) = finish(savedStateHandle) { deferred ->
        deferred.complete(null)
    }

    private inline fun finish(
        savedStateHandle: SavedStateHandle,
        action: (CompletableDeferred<Any?>) -> Unit,
    ) {
        // With no stack or an empty stack nothing is pending, and the handle is left untouched.
        val stack = savedStateHandle.get<List<String>>(REQUEST_STACK_KEY)
            ?.toMutableList() ?: return
        if (stack.isEmpty()) return
        // removeLast is used only from API 35 (VANILLA_ICE_CREAM); older runtimes take
        // removeAt(lastIndex). Both pop the newest id, so nested requests finish last-in
        // first-out.
        val requestId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            stack.removeLast()
        } else {
            stack.removeAt(stack.lastIndex)
        }
        // An empty stack removes the key rather than saving an empty list.
        if (stack.isEmpty()) {
            savedStateHandle.remove<List<String>>(REQUEST_STACK_KEY)
        } else {
            savedStateHandle[REQUEST_STACK_KEY] = stack
        }
        // An id with no deferred is dropped quietly after it leaves the stack.
        pending.remove(requestId)?.let(action)
    }
}
