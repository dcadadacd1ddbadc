/*
 * Records analytics for the announcement screen and turns its two buttons into events for the UI
 * layer. The "shown" event is logged once, when the view model is created. Each button logs its
 * own click before it emits events.
 */
package com.ralrator.mewwalletui.feature.earn.ui

import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletui.core.di.AnalyticsRepository
import com.ralrator.mewwalletui.core.presentation.state.BaseMviViewModel
import com.ralrator.mewwalletui.feature.main.mvi.LegacyCommand
import com.ralrator.mewwalletui.feature.main.mvi.navigation.MainEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

class EarnYieldScreenViewModel(
    private val analyticsRepository: AnalyticsRepository
) : BaseMviViewModel() {
    init {
        analyticsRepository.submitEvent(viewModelScope, AnalyticsEvent.Id.STABLECOINS_ANNOUNCEMENT_SHOWN)
    }
    fun onClick() {
        analyticsRepository.submitEvent(
            viewModelScope,
            AnalyticsEvent.Id.STABLECOINS_ANNOUNCEMENT_GO_TO_EARN_CLICKED,
        )
        tryEmitEvent(LegacyCommand.Earn)
        // NavigateBack is emitted at least 100 ms after the earn command. It runs in
        // viewModelScope, so if the view model is cleared during the delay, the coroutine is
        // cancelled and no back event is sent.
        viewModelScope.launch {
            delay(100.milliseconds)
            emitEvent(MainEvent.NavigateBack)
        }
    }

    fun onClose() {
        analyticsRepository.submitEvent(
            viewModelScope,
            AnalyticsEvent.Id.STABLECOINS_ANNOUNCEMENT_CLOSE_CLICKED,
        )
        tryEmitEvent(MainEvent.NavigateBack)
    }
}
