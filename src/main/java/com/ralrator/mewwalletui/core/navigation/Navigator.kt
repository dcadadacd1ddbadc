package com.ralrator.mewwalletui.core.navigation

/**
 * Screen navigator interface for typed navigation.
 */
interface Navigator {
    /** Pushes a new destination onto the back stack. */
    fun <T : Any> navigate(route: T, transition: NavigationTransition = NavigationTransition.FromRight)
    /** Pops back to the previous entry in the back stack. */
    fun pop()
    /**
     * Pops back to the previous entry with a typed result.
     * The matching `navigateForResult` caller receives [result].
     */
    fun <R> pop(result: R)
    /**
     * Pushes [route] onto the back stack and suspends until the destination
     * calls [pop] with a typed result, or the destination is popped without a result (null).
     */
    suspend fun <R> navigateForResult(
        route: Any,
        transition: NavigationTransition = NavigationTransition.FromRight,
    ): R?
    /** Pops back to the graph's start destination. */
    fun popToRoot()
}
