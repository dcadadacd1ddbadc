package com.ralrator.mewwalletui.feature.energy.presentation.data

import com.ralrator.mewwalletbl.data.api.market.MarketStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Reactive store for market status. */
class MarketStatusStore {

    /** Current local time in seconds */
    private fun currentTimeSeconds(): Int = (System.currentTimeMillis() / 1000).toInt()

    private val _state = MutableStateFlow(MarketStatusState())
    val state: StateFlow<MarketStatusState> = _state.asStateFlow()

    /** Stores the loaded market status and server time diff */
    fun setStatus(status: MarketStatus, serverTimeDiff: Int) {
        // Status and diff are replaced in one assignment, so collectors never see one without the
        // other.
        _state.value = MarketStatusState(
            status = status,
            serverTimeDiff = serverTimeDiff,
        )
    }

    /** Clears state */
    fun clear() {
        _state.value = MarketStatusState()
    }

    /** Seconds until the next market event (open/close). 0 if unknown or already passed. */
    val secondsUntilNextMarketEvent: Long
        get() {
            val current = _state.value
            val status = current.status ?: return 0
            // A tradable market's next event is its close, otherwise its open; a missing timestamp
            // yields 0.
            val targetTimestamp = if (status.isTradable) {
                status.closes?.timestamp
            } else {
                status.opens?.timestamp
            } ?: return 0
            val localNow = currentTimeSeconds()
            // Local now 1000 with diff +30 gives server now 1030; a target of 1100 is then 70 s
            // away.
            val serverNow = localNow + current.serverTimeDiff
            val diff = targetTimestamp - serverNow
            return if (diff < 0) 0L else diff.toLong()
        }
}
