/*
 * Formats the time left until a claim as a countdown. A non-positive remainder gives 00:00;
 * otherwise the result is HH:MM:SS when at least an hour remains, else MM:SS.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.util

import java.util.Date

object EnergyClaimTimerFormatter {

    fun format(claimAvailableAt: Date): String =
        formatFromMillis(claimAvailableAt.time - System.currentTimeMillis())

    fun formatFromMillis(millisUntilAvailable: Long): String {
        if (millisUntilAvailable <= 0L) return "00:00"
        // Leftover milliseconds are dropped, so 3,725,999 ms becomes 3725 s and formats as
        // 01:02:05.
        val totalSeconds = millisUntilAvailable / 1_000L
        val hours = totalSeconds / 3_600L
        val minutes = (totalSeconds % 3_600L) / 60L
        val seconds = totalSeconds % 60L
        return if (hours > 0L) {
            String.format("%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format("%02d:%02d", minutes, seconds)
        }
    }

}
