package com.ralrator.mewwalletui.feature.energy.presentation.util

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlin.time.Duration

// Runs block and returns its result no sooner than duration after the start.
suspend fun <T> withMinimumDuration(duration: Duration, block: suspend () -> T): T =
    coroutineScope {
        val timeout = async { delay(duration) }
        val result = async { block() }
        // The timer runs alongside block, so the total wait is the longer of the two, not their
        // sum.
        result.await().also { timeout.await() }
    }
