/*
 * Decides whether the app should lock after time in the background: activateTimer stamps the pause
 * time, cancelTimer clears it on return, and shouldLocked reports whether more than a minute
 * passed. After forceLocked, the next activateTimer is skipped and the next cancelTimer only
 * clears the force flag. Process-wide lock and restriction flags live in the companion.
 */
package com.ralrator.mewwalletui.feature.main.util

import android.os.SystemClock
import com.ralrator.mewwalletbl.core.MewLog

/**
 * Milliseconds of background time allowed before a lock is due.
 */
private const val NO_LOCK_LIMIT = 60_000L

class LockHelper private constructor() {

    private var activityPaused: Long = 0
    private var isLockForced = false

    companion object {
        /**
         * These JvmName annotations stop the generated accessors from clashing with the explicit
         * isAppLocked, setAppLocked, isRestricted, setRestricted and getInstance functions below.
         */
        @get:JvmName("isRestrictedValue") @set:JvmName("setRestrictedValue")
        var isRestricted = false
        @get:JvmName("isAppLockedValue") @set:JvmName("setAppLockedValue")
        var isAppLocked = true

        @get:JvmName("instanceValue")
        val instance: LockHelper by lazy { LockHelper() }

        fun getInstance() = instance

        fun isAppLocked() = isAppLocked

        fun setAppLocked(value: Boolean) {
            isAppLocked = value
        }

        fun isRestricted() = isRestricted

        fun setRestricted(value: Boolean) {
            isRestricted = value
        }
    }

    fun activateTimer() {
        if (!isLockForced) {
            MewLog.d("LockHelper", "Timer activated")
            activityPaused = SystemClock.elapsedRealtime()
        }
    }

    fun cancelTimer() {
        MewLog.d("LockHelper", "cancelTimer")
        if (isLockForced) {
            isLockForced = false
        } else {
            activityPaused = 0
        }
    }

    fun forceLocked() {
        isLockForced = true
    }

    fun shouldLocked(): Boolean {
        // Zero means no timer is running; e.g. paused at 10000 and checked at 75000 gives 65000 >
        // 60000, so the result is true.
        val result = activityPaused > 0 && SystemClock.elapsedRealtime() - activityPaused > NO_LOCK_LIMIT
        MewLog.d("LockHelper", "shouldLocked $result")
        return result
    }
}
