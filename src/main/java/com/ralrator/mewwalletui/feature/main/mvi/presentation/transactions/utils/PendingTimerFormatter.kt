/*
 * Formats the time elapsed since a date as minutes and zero-padded seconds.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.utils

import java.util.Date

object PendingTimerFormatter {

    /**
     * Форматирует прошедшее время с момента [timestamp] в формате M:SS
     */
    fun format(
        timestamp: Date,
        currentTimeMillis: Long = System.currentTimeMillis()
    ): String {
        val elapsedMs = currentTimeMillis - timestamp.time
        // Integer division drops partial seconds: 125,400 ms gives 125 s, then "2:05"; minutes
        // never wrap into hours.
        val totalSeconds = elapsedMs / 1000

        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60

        return String.format("%d:%02d", minutes, seconds)
    }
}
