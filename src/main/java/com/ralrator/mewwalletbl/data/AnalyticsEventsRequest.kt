/*
 * Request body that wraps a list of AnalyticsEvent values under the JSON key events.
 */
package com.ralrator.mewwalletbl.data

import com.google.gson.annotations.SerializedName

data class AnalyticsEventsRequest(
    @SerializedName("events")
    val events: List<AnalyticsEvent>
)
