/*
 * Log request body; the log text is serialized under the JSON key error, not log.
 */
package com.ralrator.mewwalletbl.data

import com.google.gson.annotations.SerializedName

data class AnalyticsLogsRequest(
    @SerializedName("id")
    val id: String,
    @SerializedName("error")
    val log: String
) {
    /**
     * Takes an AnalyticsEvent.Id and stores its value as the id string.
     */
    constructor(event: AnalyticsEvent.Id, log: String) : this(event.value, log)
}
