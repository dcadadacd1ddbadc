package com.ralrator.mewwalletbl.data.api.market

import com.google.gson.annotations.SerializedName

/** Whether the stock market trades now; timestamps are server epoch seconds. */
data class MarketStatus(
    @SerializedName("is_tradable") val isTradable: Boolean,
    @SerializedName("now") val now: Timeline,
    @SerializedName("opens") val opens: Timeline?,
    @SerializedName("closes") val closes: Timeline?
) {
    data class Timeline(
        @SerializedName("session") val session: String,
        @SerializedName("timestamp") val timestamp: Int
    )
}
