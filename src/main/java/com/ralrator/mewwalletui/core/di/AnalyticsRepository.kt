package com.ralrator.mewwalletui.core.di

import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletui.core.util.InteractorUtils
import kotlinx.coroutines.CoroutineScope

class AnalyticsRepository {

    /**
     * Delegates directly to InteractorUtils.submitEvent with the given scope.
     */
    fun submitEvent(scope: CoroutineScope, event: AnalyticsEvent) {
        InteractorUtils.submitEvent(scope, event)
    }

    /**
     * If a key appears twice, the last pair's value wins, because associate overwrites earlier
     * entries.
     */
    fun submitEvent(scope: CoroutineScope, eventId: AnalyticsEvent.Id, vararg properties: Pair<String, Any>) {
        submitEvent(scope, AnalyticsEvent(eventId, properties.associate { it.first to it.second }.toMutableMap()))
    }
}
