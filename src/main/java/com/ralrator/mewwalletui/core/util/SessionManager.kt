/*
 * Holds session values keyed by Id in memory and wipes them when the app resumes after staying
 * paused past TTL; onPause records the time that onResume then checks.
 */
package com.ralrator.mewwalletui.core.util

import com.ralrator.mewwalletbl.core.MewLog

object SessionManager {

    enum class Id {
        NONCE,
        LOVE_MEW_SNACKBAR
    }

    private val data: MutableMap<Id, Any> = mutableMapOf()
    private var pauseTime = 0L
    /**
     * 300000 ms, that is five minutes.
     */
    private const val TTL = 5 * 60 * 1000L

    /**
     * With pauseTime still 0, a resume before any pause counts as expired.
     */
    private fun isSessionAlive(): Boolean {
        return System.currentTimeMillis() - pauseTime <= TTL
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> get(id: Id): T? {
        return data[id] as? T
    }

    fun onPause() {
        MewLog.d("SessionManager", "onPause")
        pauseTime = System.currentTimeMillis()
    }

    fun onResume(onNewSessionStarted: () -> Unit) {
        MewLog.d("SessionManager", "onResume")

        if (!isSessionAlive()) {
            MewLog.d("SessionManager", "Session died, clear data")
            data.clear()
            onNewSessionStarted()
        }
    }

    fun <T : Any> save(id: Id, value: T): Any? {
        return data.put(id, value)
    }
}
