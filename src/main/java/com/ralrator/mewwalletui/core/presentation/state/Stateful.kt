package com.ralrator.mewwalletui.core.presentation.state

import kotlinx.coroutines.flow.Flow

/**
 * Abstraction for MVI-style state management holders.
 *
 * Provides a unified contract for exposing screen state from
 * presentation layer holders such as [StatefulViewModel].
 *
 * Separates side effects (events) from state,
 * keeping events destination and state globally accessible and reusable.
 *
 * @param State Immutable UI state type.
 */
interface Stateful<out State> {

    /**
     * Reactive [Flow] for observing UI state in Compose.
     */
    val stateFlow: Flow<State>

    /**
     * Current state snapshot.
     */
    val state: State

    /**
     * Immediately update current state by applying [transform] to the current state.
     */
    fun updateState(transform: (@UnsafeVariance State).(@UnsafeVariance State) -> @UnsafeVariance State)
}
