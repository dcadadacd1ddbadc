/*
 * Emits Unit repeatedly on a fixed period, and each collector gets its own timer because the flow
 * is cold.
 */
package com.ralrator.mewwalletui.feature.main.mvi.domain.common

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive

fun tickerFlow(
    periodMillis: Long,
    initialDelayMillis: Long = periodMillis,
): Flow<Unit> = flow {
    // Defaults to periodMillis, so the first tick arrives one full period after collection starts.
    delay(initialDelayMillis)

    while (coroutineContext.isActive) {
        emit(Unit)
        delay(periodMillis)
    }
}
