/*
 * Remembers each back-stack entry's transition style by entry id; an id that was never set, or was
 * removed, reads as FromRight.
 */
package com.ralrator.mewwalletui.core.navigation

object NavigationTransitionStore {
    private val transitions = mutableMapOf<String, NavigationTransition>()

    fun set(entryId: String, transition: NavigationTransition) {
        transitions[entryId] = transition
    }

    fun get(entryId: String): NavigationTransition =
        transitions[entryId] ?: NavigationTransition.FromRight

    fun remove(entryId: String) {
        transitions.remove(entryId)
    }

    /**
     * Drops every stored style, so all entries fall back to FromRight.
     */
    fun clear() {
        transitions.clear()
    }
}
