package com.ralrator.mewwalletui.feature.energy.presentation.data

import com.ralrator.mewwalletbl.core.api.ApiManager
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.api.mew.MewApiRepository
import com.ralrator.mewwalletbl.data.api.market.MarketStatus
import com.ralrator.mewwalletui.feature.energy.presentation.mock.MockEnergyStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.time.Duration.Companion.milliseconds

/**
 * Market status data repository.
 */
class MarketStatusRepository(private val marketStatusStore: MarketStatusStore) {

    private fun getApiRepository() = MewApiRepository(ApiManager.getMewApi(null))

    /** Current local time in seconds */
    private fun currentTimeSeconds(): Int = (System.currentTimeMillis() / 1000).toInt()

    private var refreshJob: Job? = null
    private val mutex = Mutex()

    val state: StateFlow<MarketStatusState> = marketStatusStore.state

    /** Clears market status and server time diff */
    fun clear() {
        // The loop is cancelled before the store is emptied so it does not refill it.
        stopAutoRefresh()
        marketStatusStore.clear()
    }

    /**
     * Fetches status from the API.
     * @param force forces a refresh even if data is already cached
     */
    suspend fun refresh(force: Boolean = false): Either<Failure, MarketStatus> {
        // Check and fetch run under one lock, so a caller waiting here finds the status the first
        // caller stored instead of requesting it again.
        mutex.withLock {
            val current = marketStatusStore.state.value

            // Data is already loaded — skip
            if (!force && current.status != null) {
                return Either.Right(current.status)
            }

            // Mock data skips the API but still derives the time diff from its own now timestamp.
            val store = MockEnergyStore
            if (store.mockDataEnabled) {
                val mock = store.toMarketStatus()
                val serverTimeDiff = mock.now.timestamp - currentTimeSeconds()
                marketStatusStore.setStatus(mock, serverTimeDiff)
                return Either.Right(mock)
            }

            val api = getApiRepository()
            // A failure leaves the store untouched, so the previous status and diff remain.
            return when (val result = api.getMarketStatus()) {
                is Either.Left -> result
                is Either.Right -> {
                    val status = result.b
                    // Server now 1000 and local now 990 give a diff of +10.
                    val serverTimeDiff = status.now.timestamp - currentTimeSeconds()
                    marketStatusStore.setStatus(status, serverTimeDiff)
                    Either.Right(status)
                }
            }
        }
    }

    /** Seconds until the next market event (open/close). 0 if unknown or already passed. */
    val secondsUntilNextMarketEvent: Long
        get() = marketStatusStore.secondsUntilNextMarketEvent

    // --- Auto-refresh ---
    // Calculates the delay until the next open/close event.
    // One delay until the event, then a fresh request.

    /** Delay until the next market event (ms), at least [RETRY_DELAY_MS] */
    private fun getDelayUntilNextMarketEvent(): Long {
        val seconds = marketStatusStore.secondsUntilNextMarketEvent
        val delayMillis = seconds * 1000L  // seconds → ms

        // Unknown or passed events yield 0, which would make the loop spin; e.g. 2 s (2000 ms) is
        // raised to 5000 ms.
        if (delayMillis < RETRY_DELAY_MS) {
            return RETRY_DELAY_MS
        }

        return delayMillis
    }

    /** Starts auto-refresh of market status with event-aware scheduling */
    fun startAutoRefresh(scope: CoroutineScope) {
        // A cancelled or finished job is replaced, but a running one is kept so two loops never
        // run.
        if (refreshJob?.isActive == true) {
            return
        }

        refreshJob = scope.launch {
            // First load without force
            var forceRefresh = false

            while (isActive) {
                // Load market status
                val result = refresh(forceRefresh)

                if (result is Either.Left) {
                    // Error — wait before retry
                    delay(RETRY_DELAY_MS.milliseconds)
                } else {
                    // Status loaded — wait until the event
                    delay(getDelayUntilNextMarketEvent().milliseconds)
                    // Without force, refresh would return the cached status, whose event has
                    // passed, and the loop would poll every 5 s without fetching.
                    forceRefresh = true  // after waiting, always force
                }
            }
        }
    }

    /** Stops auto-refresh */
    fun stopAutoRefresh() {
        // Cancellation interrupts the pending delay; withLock releases the mutex if a refresh is
        // in progress.
        refreshJob?.cancel()
        refreshJob = null
    }

    companion object {
        /** Delay before retry on error / minimum interval (ms) */
        private const val RETRY_DELAY_MS = 5_000L
    }
}
