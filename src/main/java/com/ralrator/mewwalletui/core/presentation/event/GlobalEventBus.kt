/*
 * Broadcasts UI events to every current collector of events through one shared flow.
 */
package com.ralrator.mewwalletui.core.presentation.event

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class GlobalEventBus {

    /**
     * No replay, so late collectors miss earlier events; past 64 buffered the oldest is dropped,
     * so emit never suspends.
     */
    private val _events =
        MutableSharedFlow<UiEvent>(
            replay = 0,
            extraBufferCapacity = 64,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )

    val events: SharedFlow<UiEvent> = _events.asSharedFlow()

    suspend fun emitEvent(event: UiEvent) {
        _events.emit(event)
    }

    fun tryEmitEvent(event: UiEvent) {
        _events.tryEmit(event)
    }
}
