/*
 * Keeps an app-update verdict current by refreshing it each time the process comes to the
 * foreground. A refresh fetches update settings, retrying errors with jittered backoff, reads the
 * store's update status, and calculates a raw verdict. The raw verdict is then combined with a
 * debug override into the public verdict flow.
 */
package com.ralrator.mewwalletui.feature.appupdate.data

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.ralrator.mewwalletui.feature.appupdate.domain.AppUpdateEntry
import com.ralrator.mewwalletui.feature.appupdate.domain.AppUpdateVerdict
import com.ralrator.mewwalletui.feature.appupdate.domain.AppUpdateVerdictCalculator
import com.ralrator.mewwalletui.feature.appupdate.domain.StoreUpdateStatus
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class DefaultAppUpdateRepository(
    private val settingsSource: AppUpdateSettingsSource,
    private val storeSource: StoreUpdateSource,
    debugOverride: AppUpdateDebugOverride,
    private val environment: AppUpdateEnvironment,
    isForeground: Flow<Boolean>,
    scope: CoroutineScope,
    private val random: Random,
) : AppUpdateRepository {

    /**
     * Stays NOT_REQUIRED until a refresh completes with a known store status.
     */
    private val rawVerdict = MutableStateFlow(AppUpdateVerdict.NOT_REQUIRED)

    /**
     * The initial value applies the override's current value, so collectors see the override
     * before combine first emits.
     */
    override val verdict: StateFlow<AppUpdateVerdict> =
        combine(rawVerdict, debugOverride.override) { raw, debug ->
            debug.applyTo(raw)
        }.stateIn(scope, SharingStarted.Eagerly, debugOverride.override.value.applyTo(AppUpdateVerdict.NOT_REQUIRED))

    init {
        scope.launch {
            // collectLatest cancels an in-flight refresh, including its retry loop, when the
            // foreground state flips to false.
            isForeground.distinctUntilChanged().collectLatest { foreground ->
                if (foreground) refresh()
            }
        }
    }

    /**
     * Foreground means the process lifecycle is STARTED or later. The scope's SupervisorJob keeps
     * a failed child from cancelling the scope.
     */
    constructor(
        settingsSource: AppUpdateSettingsSource,
        storeSource: StoreUpdateSource,
        debugOverride: AppUpdateDebugOverride,
        environment: AppUpdateEnvironment,
    ) : this(
        settingsSource = settingsSource,
        storeSource = storeSource,
        debugOverride = debugOverride,
        environment = environment,
        isForeground = ProcessLifecycleOwner.get().lifecycle.currentStateFlow
            .map { it.isAtLeast(Lifecycle.State.STARTED) },
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
        random = Random.Default,
    )

    suspend fun refresh() {
        // The result is null when the endpoint is forbidden, and that null is passed on to the
        // calculator.
        val entries = fetchEntries()
        val storeStatus = storeSource.status()
        // An Unknown status keeps the previous verdict and discards the fetched entries.
        if (storeStatus == StoreUpdateStatus.Unknown) return
        rawVerdict.value = AppUpdateVerdictCalculator.calculate(
            installed = environment.installedVersion,
            isStoreUpdateAvailable = storeStatus is StoreUpdateStatus.Available,
            entries = entries,
            osVersion = environment.osVersion,
            now = environment.now(),
        )
    }

    // null when the settings endpoint is forbidden; errors are retried.
    private suspend fun fetchEntries(): List<AppUpdateEntry>? {
        var attempt = 0
        // There is no attempt limit, so only cancellation or a non-error result ends the loop.
        while (true) {
            when (val result = settingsSource.fetch()) {
                is AppUpdateSettingsResult.Success -> return result.entries
                AppUpdateSettingsResult.Forbidden -> return null
                AppUpdateSettingsResult.Error -> {
                    delay(retryDelayMs(attempt))
                    attempt++
                }
            }
        }
    }

    // Exponential backoff (5 s doubling, capped at 30 s) with equal jitter,
    // producing a delay in [cappedMax / 2, cappedMax].
    private fun retryDelayMs(attempt: Int): Long {
        // Attempts 0, 1 and 2 give 5000, 10000 and 20000 ms. From attempt 3 on, 40000 is capped to
        // 30000 ms. Clamping the shift count also keeps the shift from overflowing on long retry
        // runs.
        val cappedMax = minOf(
            INITIAL_RETRY_DELAY_MS shl minOf(attempt, MAX_DOUBLINGS),
            MAX_RETRY_DELAY_MS,
        )
        val halfDelay = cappedMax / 2
        // nextLong's bound is exclusive, so the +1 makes cappedMax reachable; for example, 30000
        // yields 15000 to 30000 ms.
        return halfDelay + random.nextLong(halfDelay + 1)
    }

    private companion object {
        const val INITIAL_RETRY_DELAY_MS = 5_000L
        const val MAX_RETRY_DELAY_MS = 30_000L
        const val MAX_DOUBLINGS = 3
    }
}
