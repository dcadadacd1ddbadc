/*
 * Contract for locking out repeated authentication failures and clearing that lock.
 */
package com.ralrator.mewwalletui.core.presentation.authentication.util

interface BruteForceProtector {
    val lockDuration: Long

    fun isBlocked(): Boolean

    fun registerFailure(): Boolean

    fun unblock()

    fun reset()
}
