package com.ralrator.mewwalletbl.data

import ia.c_2

/**
 * Groups several events in one object; nothing here rejects an empty list.
 */
data class AnalyticsEventsRequest(
    @c_2("events")
    val events: List<AnalyticsEvent>
)
