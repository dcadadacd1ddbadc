package com.ralrator.mewwalletbl.data

import com.google.gson.annotations.SerializedName

/** Chart points as the backend sends them: [ISO-8601 time, value] pairs. */
data class PriceHistoryResponse(
    @SerializedName("prices") val prices: List<List<String>>,
    @SerializedName("volumes") val volumes: List<List<String>>
) {
    companion object {
        const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    }
}
