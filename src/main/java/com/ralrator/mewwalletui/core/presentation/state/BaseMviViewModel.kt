package com.ralrator.mewwalletui.core.presentation.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletui.core.presentation.event.GlobalEventBus
import com.ralrator.mewwalletui.core.presentation.event.UiEvent

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Base ViewModel implementing MVI event infrastructure.
 *
 * Provides MVI event handling:
 * - **Local events** - Events emitted by this ViewModel only
 * - **Global events** - Events broadcast system-wide via [GlobalEventBus]
 *
 * ## Event Flow
 *
 * ```mermaid
 * flowchart TB
 *     subgraph "events Flow"
 *         LOCAL[localEvents Channel] --> MERGED[events = localEvents + globalEvents]
 *         GLOBAL[GlobalEventBus events] --> MERGED
 *         MERGED --> SCREEN[Screen Collector]
 *     end
 * ```
 */
abstract class BaseMviViewModel(
    private val globalEventBus: GlobalEventBus? = null,
) : ViewModel() {

    // =============================
    // LOCAL UI EVENTS
    // =============================

    /**
     * Channel for ViewModel internal events.
     * Local events are delivered only to ViewModel's own subscribers.
     */
    private val localEvents = Channel<UiEvent>(Channel.BUFFERED)

    /**
     * Global UI events flow from all ViewModels.
     * Events are broadcast to all ViewModels through the event bus.
     */
    private val globalEvents = globalEventBus?.events ?: emptyFlow()

    /**
     * Merged flow of the local events from this ViewModel and the global events from all ViewModels.
     */
    val events: Flow<UiEvent> = merge(
        localEvents.receiveAsFlow(),
        globalEvents,
    )

    /**
     * Events passed to [onUnhandledEvent].
     */
    private val _unhandledEvents = Channel<UiEvent>(Channel.BUFFERED)
    /**
     * The flow reads from a channel, so each event reaches only one collector. Events sent while
     * nothing collects wait in the buffer.
     */
    val unhandledEvents = _unhandledEvents.receiveAsFlow()

    // =============================
    // EVENT EMISSION
    // =============================

    /**
     * Emits a local event to be handled within this ViewModel's scope.
     * Suspending version - use when in coroutine context.
     *
     * Example:
     * ```
     * emitEvent(AuthUiEvent.ShowMessage("Login failed"))
     * emitEvent(WalletEvent.AddressCopied)
     * ```
     */
    suspend fun emitEvent(event: UiEvent) {
        // Suspends while the buffer (64 by default) is full. With several collectors of events,
        // each local event is delivered to only one of them.
        localEvents.send(event)
    }

    /**
     * Emits a global UI event.
     *
     * Global events are broadcast to all ViewModels through the [GlobalEventBus].
     * Use for truly global notifications that affect multiple features.
     */
    suspend fun emitGlobalEvent(event: UiEvent) {
        // Throws IllegalStateException when this ViewModel was built without a bus.
        val bus = checkNotNull(globalEventBus) {
            "GlobalEventBus is not attached to ${javaClass.simpleName}"
        }
        bus.emitEvent(event)
    }

    /**
     * Forwards an event that no handler consumed to [unhandledEvents].
     *
     * @param event The [UiEvent] that was not handled.
     */
    fun onUnhandledEvent(event: UiEvent) {
        // Runs on viewModelScope, so the event is queued after this call returns. Nothing is sent
        // once the scope is cancelled. trySend drops the event instead of suspending when the
        // buffer is full.
        viewModelScope.launch {
            _unhandledEvents.trySend(event)
        }
    }

    /**
     * Emits a local event non-blocking if possible.
     * Logs an error if the event could not be sent.
     *
     * Use from non-coroutine contexts like event handlers.
     *
     * Example:
     * ```
     * fun onBackClick() {
     *     tryEmitEvent(FeatureUiEvent.NavigateBack())
     * }
     * ```
     */
    fun tryEmitEvent(event: UiEvent) {
        // Fails without suspending when the buffer is full or the channel is closed. The event is
        // then dropped and only logged. The exception is null when the buffer was only full.
        val result = localEvents.trySend(event)
        if (result.isFailure) {
            MewLog.e("UiEvent", "Unable to send ${event::class.simpleName}", result.exceptionOrNull())
        }
    }

    /**
     * Emits a global event non-blocking if possible.
     *
     * Delegates to [GlobalEventBus.tryEmitEvent].
     */
    fun tryEmitGlobalEvent(event: UiEvent) {
        val bus = checkNotNull(globalEventBus) {
            "GlobalEventBus is not attached to ${javaClass.simpleName}"
        }
        // Throws like emitGlobalEvent when no bus is attached.
        bus.tryEmitEvent(event)
    }
}
