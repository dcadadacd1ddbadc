/*
 * Enforces a PIN lockout from persisted attempt and lock times, reading the clock via
 * timeProvider. registerFailure counts failures in a two-minute window and, on the fifth, starts a
 * five-minute lock that isBlocked and lockDuration then measure.
 */
package com.ralrator.mewwalletui.core.presentation.authentication.util

import java.util.concurrent.TimeUnit

class PinBruteForceProtector(
    private val preferences: BruteForcePreferences,
    private val timeProvider: () -> Long = { System.currentTimeMillis() },
) : BruteForceProtector {

    override val lockDuration: Long
        get() {
            val lockStartAt = preferences.authTimerTime
            if (lockStartAt <= 0L) return 0L

            // E.g. lock at 1,000,000 ms, now 1,100,000: 1,000,000 + 300,000 - 1,100,000 = 200,000
            // ms left; once past the end it clamps to 0.
            val remaining = lockStartAt + TIMER_TIMEOUT - timeProvider()
            return if (remaining < 0) 0L else remaining
        }

    override fun isBlocked(): Boolean {
        val lockStartAt = preferences.authTimerTime
        return lockStartAt > 0L && lockStartAt + TIMER_TIMEOUT > timeProvider()
    }

    override fun registerFailure(): Boolean {
        val now = timeProvider()
        val firstAttemptAt = preferences.authFirstAttemptTime
        // A first-attempt time of 0 falls outside the window, so a failure after reset opens a new
        // window with count 1.
        val withinAttemptsWindow = firstAttemptAt + ATTEMPTS_TIMEOUT > now

        return if (!withinAttemptsWindow) {
            preferences.resetAuthAttemptsCount()
            preferences.authFirstAttemptTime = now
            preferences.incrementAuthAttemptsCount()
            false
        } else {
            val attemptsCount = preferences.authAttemptsCount + 1
            // A stored count of 4 plus this failure reaches 5, which starts the lock and clears
            // the window.
            if (attemptsCount >= ATTEMPTS_LIMIT) {
                preferences.resetAuthAttemptsCount()
                preferences.authFirstAttemptTime = 0L
                preferences.authTimerTime = now
                true
            } else {
                preferences.incrementAuthAttemptsCount()
                false
            }
        }
    }

    override fun unblock() {
        preferences.authTimerTime = 0L
    }

    override fun reset() {
        preferences.resetAuthAttemptsCount()
        preferences.authFirstAttemptTime = 0L
    }

    companion object {
        private const val ATTEMPTS_LIMIT = 5
        private val TIMER_TIMEOUT = TimeUnit.MINUTES.toMillis(5)
        private val ATTEMPTS_TIMEOUT = TimeUnit.MINUTES.toMillis(2)
    }
}
