/*
 * Drives PinBruteForceProtector with a clock the test moves by hand: the lambda given in setUp
 * reads the field now, so time advances by adding to it. Failures are stored through
 * BruteForcePreferencesAdapter over a MainPreferences on the Robolectric context, and the second
 * test reads them back from there.
 */
package com.ralrator.mewwalletui.core.presentation.authentication.util

import androidx.test.core.app.ApplicationProvider
import com.ralrator.mewwalletbl.preference.MainPreferences
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Wrong PINs are counted in the app's stored preferences; the fifth within two minutes locks for five. */
@RunWith(RobolectricTestRunner::class)
class PinBruteForceProtectorTest {

    private var now = 1_000_000L
    private lateinit var preferences: MainPreferences
    private lateinit var protector: PinBruteForceProtector

    @Before
    fun setUp() {
        preferences = MainPreferences(ApplicationProvider.getApplicationContext())
        protector = PinBruteForceProtector(BruteForcePreferencesAdapter(preferences)) { now }
    }

    @Test
    fun fifthFailureWithinTwoMinutesLocksForFiveMinutes() {
        // Four failures 10 s apart span 40 s, inside the two-minute window, and none of them
        // locks.
        repeat(4) {
            assertFalse(protector.registerFailure())
            now += TimeUnit.SECONDS.toMillis(10)
        }
        assertTrue(protector.registerFailure())
        assertTrue(protector.isBlocked())
        assertEquals(TimeUnit.MINUTES.toMillis(5), protector.lockDuration)

        // The lock began at the fifth failure, and exactly five minutes later it has ended, so its
        // end time itself counts as unlocked.
        now += TimeUnit.MINUTES.toMillis(5)
        assertFalse(protector.isBlocked())
        assertEquals(0L, protector.lockDuration)
    }

    @Test
    fun failuresOutsideTheWindowStartANewCount() {
        repeat(4) { assertFalse(protector.registerFailure()) }
        // All four failures came at the same instant, so exactly two minutes on counts as outside
        // the window.
        now += TimeUnit.MINUTES.toMillis(2)
        // the window has passed: this failure opens a new one instead of locking
        assertFalse(protector.registerFailure())
        assertEquals(1, preferences.getAuthAttemptsCount())
        assertFalse(protector.isBlocked())
    }
}
