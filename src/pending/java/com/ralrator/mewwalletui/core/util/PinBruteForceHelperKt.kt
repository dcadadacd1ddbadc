/*
 * Defines file-private limits: five attempts, plus a 5-minute and a 2-minute timeout converted to
 * milliseconds.
 */
package com.ralrator.mewwalletui.core.util

import java.util.concurrent.TimeUnit

private const val ATTEMPTS_LIMIT = 5

private val TIMER_TIMEOUT = TimeUnit.MINUTES.toMillis(5L)

private val ATTEMPTS_TIMEOUT = TimeUnit.MINUTES.toMillis(2L)
