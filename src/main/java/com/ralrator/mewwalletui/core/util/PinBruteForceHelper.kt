/*
 * Counts failed PIN attempts in MainPreferences and locks entry for five minutes after five
 * failures within two minutes of the first. verify and check record failures, and a lock stores
 * its start time, which the companion's isBlocked also reads. While resumed, startTimer reports
 * the remaining lock time through callback once a second via handler, and reports 0, 0 once the
 * lock has ended.
 */
package com.ralrator.mewwalletui.core.util

import android.content.Context
import android.os.Handler
import com.ralrator.mewwalletbl.key.PinEncryptHelper
import com.ralrator.mewwalletbl.preference.MainPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

private const val ATTEMPTS_LIMIT = 5

private val TIMER_TIMEOUT = TimeUnit.MINUTES.toMillis(5L)

private val ATTEMPTS_TIMEOUT = TimeUnit.MINUTES.toMillis(2L)

/**
 * Pin brute force attacks prevention helper.
 */
class PinBruteForceHelper(
    private val handler: Handler,
    private val preferences: MainPreferences,
    private val callback: (minutes: Int, seconds: Int) -> Unit
) {

    private var isResumed = false

    // This one instance is both posted and removed, so pause can cancel the pending tick.
    private val timerRunnable = Runnable { startTimer() }

    private fun checkTimer(): Boolean {
        val authTimerTime = preferences.authTimerTime
        return authTimerTime > 0 && authTimerTime + TIMER_TIMEOUT > getCurrentTime()
    }

    private fun getCurrentTime(): Long = System.currentTimeMillis()

    private fun registerFailure(): Boolean {
        // A failure outside the window, or after reset zeroed its start, opens a new window and
        // counts as the first failure; inside the window the fifth failure locks, because counts 1
        // to 4 are stored and then 4 + 1 reaches ATTEMPTS_LIMIT.
        val lockTimer = when (preferences.authFirstAttemptTime + ATTEMPTS_TIMEOUT > getCurrentTime()) {
            true -> preferences.authAttemptsCount + 1 >= ATTEMPTS_LIMIT
            false -> {
                preferences.resetAuthAttemptsCount()
                preferences.authFirstAttemptTime = getCurrentTime()
                false
            }
        }

        if (lockTimer) {
            reset()
            preferences.authTimerTime = getCurrentTime()
            return true
        }
        preferences.incrementAuthAttemptsCount()
        return false
    }

    fun check(): Boolean = registerFailure().also { if (it) startTimer() }

    fun startLockTimer() {
        startTimer()
    }

    fun reset() {
        preferences.resetAuthAttemptsCount()
        preferences.authFirstAttemptTime = 0
    }

    fun resume() {
        if (!isResumed) {
            isResumed = true
            startTimer()
        }
    }

    fun pause() {
        isResumed = false
        handler.removeCallbacks(timerRunnable)
    }

    // Checks the PIN off the main thread; a wrong PIN is recorded, but the countdown is not
    // started here.
    suspend fun verify(context: Context, pin: String): PinVerification {
        return withContext(Dispatchers.Default) {
            val encryptHelper = PinEncryptHelper(context, pin)
            val isPinCorrect = encryptHelper.checkPin()

            if (isPinCorrect) {
                reset()
                PinVerification.Correct(encryptHelper)
            } else {
                PinVerification.Wrong(registerFailure())
            }
        }
    }

    private fun startTimer() {
        // Ticks do nothing while paused; once no lock is active it reports 0, 0 and stops
        // reposting.
        if (isResumed) {
            if (checkTimer()) {
                callTimerCallback()

                handler.postDelayed(timerRunnable, 1000)
            } else {
                callback(0, 0)
            }
        }
    }

    private fun callTimerCallback() {
        // Remaining time is truncated to whole seconds: 61,500 ms into the lock leaves 238,500 ms,
        // so 238 s, shown as 3 minutes 58 seconds.
        val totalSeconds = ((TIMER_TIMEOUT - (getCurrentTime() - preferences.authTimerTime)) / 1000).toInt()
        val minutes = totalSeconds / 60
        val seconds = totalSeconds - minutes * 60

        callback(minutes, seconds)
    }

    companion object {
        fun isBlocked(preferences: MainPreferences) =
            preferences.authTimerTime + TIMER_TIMEOUT > System.currentTimeMillis()
    }

}
