package com.ralrator.mewwalletbl.data.database

import com.google.gson.annotations.SerializedName

/**
 * When the weekly and the daily portfolio reports go out.
 */
data class PortfolioTracker(
    @SerializedName("weekly") val weekly: PortfolioTrackerData,
    @SerializedName("daily") val daily: PortfolioTrackerData
)
