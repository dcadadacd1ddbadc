/*
 * Keeps a stored crash flag and a count of sessions in a row without a crash. onCrash records only
 * the first stack trace, until onSessionPaused clears the flag. onSessionStart then resets the
 * count if the flag is still set, and adds one otherwise.
 */
package com.ralrator.mewwalletui.feature.main.util

import com.ralrator.mewwalletbl.preference.Preferences

object CrashAnalyticsHelper {
    val noCrashSessionCount get() = Preferences.main.noCrashSessionCount

    fun crash(): Nothing {
        throw FakeCrashException("Just a test crash")
    }

    fun wasCrashed() = Preferences.main.wasAppCrashed()

    fun crashException() = Preferences.main.appCrashException

    fun onCrash(stackTrace: String) {
        // Later crashes keep the first stack trace until the flag is cleared.
        if (!wasCrashed()) {
            Preferences.main.setAppCrashed(true)
            Preferences.main.appCrashException = stackTrace
        }
    }

    fun onSessionPaused() {
        Preferences.main.setAppCrashed(false)
    }

    fun onSessionStart() {
        if (wasCrashed()) {
            Preferences.main.noCrashSessionCount = 0
        } else {
            Preferences.main.noCrashSessionCount++
        }
    }
}
