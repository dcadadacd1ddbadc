package com.ralrator.mewwalletbl.data.database

import com.google.gson.annotations.SerializedName

/**
 * One portfolio report: whether it is on, and its time ("1T10:00+0100": day 1 of the week at
 * 10:00; "10:00+0100": every day at 10:00).
 */
data class PortfolioTrackerData(
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("timestamp") val timestamp: String
)
