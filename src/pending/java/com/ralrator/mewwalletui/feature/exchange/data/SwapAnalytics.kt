package com.ralrator.mewwalletui.feature.exchange.data

import collections.MapConversions
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel
import java.util.Date

/**
 * Stamps the event with the time of this call.
 */
fun AnalyticsViewModel.submitSwapEvent(swap: SwapAnalytics) {
    submitEvent(AnalyticsEvent(swap.eventId, MapConversions.toMap(swap.properties), Date()))
}
