package com.ralrator.mewwalletui.core.navigation

import androidx.navigation.NavHostController

/**
 * Typed [Navigator] implementation backed by a [NavHostController].
 */
class ScreenNavigator(
    private val navController: NavHostController,
) : Navigator {

    /**
     * Pending results belong to this instance; another ScreenNavigator cannot complete them.
     */
    private val resultStore = NavigationResultStore()

    override fun <T : Any> navigate(route: T, transition: NavigationTransition) {
        // The new entry's id exists only after navigate pushes it, so the transition is recorded
        // afterwards.
        navController.navigate(route)
        // Store on the entry just pushed by navigate
        navController.currentBackStackEntry?.id?.let { entryId ->
            NavigationTransitionStore.set(entryId, transition)
        }
    }

    /**
     * Navigates to [route] and suspends.
     *
     * If the destination calls [pop] with a value, that value is returned here.
     * If the destination calls a plain [pop], this returns null. Without a current
     * entry nothing is navigated and null is returned.
     */
    override suspend fun <R> navigateForResult(route: Any, transition: NavigationTransition): R? {
        // Write the request into the CURRENT entry's SavedStateHandle BEFORE navigating,
        // because navigating pushes a new entry and createRequest must target the caller.
        val callerEntry = navController.currentBackStackEntry ?: return null
        val deferred = resultStore.createRequest(callerEntry.savedStateHandle)
        navController.navigate(route)
        navController.currentBackStackEntry?.id?.let { entryId ->
            NavigationTransitionStore.set(entryId, transition)
        }
        @Suppress("UNCHECKED_CAST")
        return deferred.await() as? R
    }

    /**
     * Pops the current entry and delivers [result] to the waiting [navigateForResult] caller.
     * If the previous entry has no pending request, [result] is silently discarded.
     */
    override fun <R> pop(result: R) {
        // The result goes to the entry below the current one, which is expected to be the
        // navigateForResult caller.
        val callerEntry = navController.previousBackStackEntry
        val savedStateHandle = callerEntry?.savedStateHandle
        if (savedStateHandle != null) {
            resultStore.complete(savedStateHandle, result)
        }
        // Clean up transition store for the entry being popped
        navController.currentBackStackEntry?.id?.let { NavigationTransitionStore.remove(it) }
        // Completion runs before popping, while previousBackStackEntry is still the caller.
        navController.popBackStack()
    }

    /**
     * Pops the current entry without a typed result.
     * The waiting [navigateForResult] caller receives null.
     */
    override fun pop() {
        val callerEntry = navController.previousBackStackEntry
        val savedStateHandle = callerEntry?.savedStateHandle
        if (savedStateHandle != null) {
            resultStore.cancel(savedStateHandle)
        }
        // Clean up transition store for the entry being popped
        navController.currentBackStackEntry?.id?.let { NavigationTransitionStore.remove(it) }
        navController.popBackStack()
    }

    override fun popToRoot() {
        // Clearing every transition makes the entries that remain, including the start one, fall
        // back to FromRight.
        NavigationTransitionStore.clear()
        val startId = navController.graph.startDestinationId
        // inclusive = false keeps the start destination; saveState = false discards the popped
        // entries' state.
        navController.popBackStack(startId, inclusive = false, saveState = false)
    }
}
