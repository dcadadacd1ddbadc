package com.ralrator.mewwalletui.core.presentation.state

import com.ralrator.mewwalletui.core.presentation.event.GlobalEventBus

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Base ViewModel for state handling with MVI event infrastructure.
 *
 * Extends [BaseMviViewModel] and adds state management:
 * - **Events** - delivered via [BaseMviViewModel]
 * - **State** - Continuous UI data exposed as [StateFlow]
 *
 * @param State Immutable UI state type
 * @param initialState Starting state value
 * @param globalEventBus Optional [GlobalEventBus] for cross-ViewModel events.
 */
abstract class StatefulViewModel<State : Any, Event>(
    initialState: State,
    globalEventBus: GlobalEventBus? = null,
) : BaseMviViewModel(globalEventBus), Stateful<State> {

    /**
     * Backing UI state flow with immediate update capability.
     */
    private val _stateFlow by lazy { MutableStateFlow(initialState) }

    /**
     * Exposes an immutable public state stream for reactive UI observation.
     */
    override val stateFlow: StateFlow<State>
        get() = _stateFlow.asStateFlow()

    /**
     * Always the latest value written by updateState, or initialState before any update.
     */
    override val state get() = stateFlow.value

    /**
     * Immediately update current state by applying [transform] to the current state.
     */
    override fun updateState(transform: State.(State) -> State) {
        // A StateFlow skips values equal to the current one, so a transform that returns an equal
        // state notifies no collectors.
        _stateFlow.value = transform(state, state)
    }
}
