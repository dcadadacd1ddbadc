/*
 * Backs BruteForcePreferences with MainPreferences, reading and writing the attempt count,
 * first-attempt time and lock start time there.
 */
package com.ralrator.mewwalletui.core.presentation.authentication.util

import com.ralrator.mewwalletbl.preference.MainPreferences

class BruteForcePreferencesAdapter(private val mainPreferences: MainPreferences) : BruteForcePreferences {

    override var authAttemptsCount: Int
        get() = mainPreferences.getAuthAttemptsCount()
        set(value) {
            mainPreferences.incrementAuthAttemptsCount()
        }

    /**
     * Holds when the current attempts window began; PinBruteForceProtector writes 0 here to clear
     * it.
     */
    override var authFirstAttemptTime: Long
        get() = mainPreferences.getAuthFirstAttemptTime()
        set(value) {
            mainPreferences.setAuthFirstAttemptTime(value)
        }

    /**
     * Holds when the lock started; 0 means no active lock.
     */
    override var authTimerTime: Long
        get() = mainPreferences.getAuthTimerTime()
        set(value) {
            mainPreferences.setAuthTimerTime(value)
        }

    override fun incrementAuthAttemptsCount() {
        mainPreferences.incrementAuthAttemptsCount()
    }

    override fun resetAuthAttemptsCount() {
        mainPreferences.resetAuthAttemptsCount()
    }
}
