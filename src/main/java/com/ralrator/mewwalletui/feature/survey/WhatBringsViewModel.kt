/*
 * Tracks which survey answers are selected and reports the screen's events to analytics.
 * onItemSelect toggles items in WhatBringsState. Continue and skip each log their own event, then
 * emit WhatBringsEvent.Close on the global bus. Only continue sends the answers.
 */
package com.ralrator.mewwalletui.feature.survey

import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletui.core.di.AnalyticsRepository
import com.ralrator.mewwalletui.core.presentation.event.GlobalEventBus
import com.ralrator.mewwalletui.core.presentation.event.UiEvent
import com.ralrator.mewwalletui.core.presentation.state.StatefulViewModel

class WhatBringsViewModel(
    private val globalEventBus: GlobalEventBus,
    private val analyticsRepository: AnalyticsRepository
) : StatefulViewModel<WhatBringsState, UiEvent>(WhatBringsState()) {

    init {
        // Sent once per ViewModel instance, so a configuration change that keeps the ViewModel
        // does not repeat it.
        track(AnalyticsEvent.Id.YOUR_EXPERIENCE_SHOWN)
    }

    fun onContinueClick() {
        track(
            AnalyticsEvent.Id.YOUR_EXPERIENCE_CONTINUE_CLICKED,
            "answers" to state.selected.joinToString("/") { it.name.lowercase() }
        )
        globalEventBus.tryEmitEvent(WhatBringsEvent.Close)
    }

    fun onSkipClick() {
        track(AnalyticsEvent.Id.YOUR_EXPERIENCE_SKIP_CLICKED)
        globalEventBus.tryEmitEvent(WhatBringsEvent.Close)
    }

    fun onItemSelect(item: WhatBringsItem) {
        updateState { state ->
            state.copy(
                selected = if (state.selected.contains(item)) {
                    state.selected - item
                } else {
                    state.selected + item
                }
            )
        }
    }

    // Every event is tagged with its source; properties without a value are dropped
    private fun track(item: AnalyticsEvent.Id, vararg property: Pair<String, Any?>) {
        analyticsRepository
            .submitEvent(
                viewModelScope,
                item,
                *(property.toList() + ("source" to "new_wallet/import_wallet")).filter { it.second != null }
                    .toTypedArray()
            )
    }
}
