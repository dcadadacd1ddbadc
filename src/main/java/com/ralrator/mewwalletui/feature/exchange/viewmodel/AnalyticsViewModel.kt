package com.ralrator.mewwalletui.feature.exchange.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletui.core.util.InteractorUtils

import kotlin.Pair

/**
 * Every overload ends in the event-only one, which passes viewModelScope to InteractorUtils.
 */
open class AnalyticsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Submit event to analytics
     *
     * @param context [Context] context
     * @param eventId [AnalyticsEvent.Id] event name
     * @param property [Pair] event properties
     */
    fun submitEvent(context: Context, eventId: AnalyticsEvent.Id, property: Pair<String, Any>? = null) {
        // The context is not used; the single optional entry goes to the vararg overload, which
        // ignores it when null.
        submitEvent(eventId, property)
    }

    /**
     * Submit event to analytics
     *
     * @param eventId [AnalyticsEvent.Id] event name
     * @param property [Pair] event properties
     */
    fun submitEvent(eventId: AnalyticsEvent.Id, vararg property: Pair<String, Any?>?) {
        val eventProperties = mutableMapOf<String, Any?>()
        // Null entries are skipped; when two entries share a key, the later one wins.
        property.forEach { it?.let { eventProperties[it.first] = it.second } }
        // With no entries, the event is still sent, carrying an empty property map.
        submitEvent(AnalyticsEvent(eventId, eventProperties))
    }

    /**
     * Submit event to analytics
     *
     * @param context [Context] context
     * @param event [AnalyticsEvent] event
     */
    fun submitEvent(context: Context, event: AnalyticsEvent) = submitEvent(event)

    /**
     * Submit event to analytics
     *
     * @param event [AnalyticsEvent] event
     */
    fun submitEvent(event: AnalyticsEvent) = InteractorUtils.submitEvent(viewModelScope, event)

}
