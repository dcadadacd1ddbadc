package com.ralrator.mewwalletbl.data

import ia.c_2

data class AnalyticsLogsRequest(
    @c_2("id")
    val id: String,
    @c_2("error")
    val log: String
) {
    /**
     * The event's value becomes the id, so each log is keyed by a known event.
     */
    constructor(event: AnalyticsEvent.AnalyticsEventId, log: String) : this(event.value, log)
}
