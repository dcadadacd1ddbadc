/*
 * Declares persisted counters and timestamps for failed authentication attempts and lock timing.
 */
package com.ralrator.mewwalletui.core.presentation.authentication.util

interface BruteForcePreferences {
    var authAttemptsCount: Int
    var authFirstAttemptTime: Long
    var authTimerTime: Long
    fun incrementAuthAttemptsCount()
    fun resetAuthAttemptsCount()
}
