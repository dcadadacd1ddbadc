/*
 * Records analytics for the trade-and-hold announcement and turns its two user actions into
 * one-shot screen events. Construction logs the shown event once. Each dispatched action first
 * submits its click event in viewModelScope, then emits a navigation event through tryEmitEvent
 * from BaseMviViewModel.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.tradehold

import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletui.core.di.AnalyticsRepository
import com.ralrator.mewwalletui.core.presentation.state.BaseMviViewModel
import com.ralrator.mewwalletui.feature.energy.mvi.TradeHoldIntroAction
import com.ralrator.mewwalletui.feature.energy.mvi.TradeHoldIntroEvent

class TradeHoldIntroViewModel(
    private val analyticsRepository: AnalyticsRepository,
) : BaseMviViewModel() {
    /**
     * This runs once per view model instance, so a screen rotation that keeps the view model does
     * not log the shown event again.
     */
    init {
        analyticsRepository.submitEvent(
            viewModelScope,
            AnalyticsEvent.Id.TRADE_HOLD_ANNOUNCEMENT_SHOWN
        )
    }

    fun dispatch(action: TradeHoldIntroAction) {
        when (action) {
            is TradeHoldIntroAction.CloseClicked -> {
                analyticsRepository.submitEvent(
                    viewModelScope,
                    AnalyticsEvent.Id.TRADE_HOLD_ANNOUNCEMENT_CLOSE_CLICKED
                )
                tryEmitEvent(TradeHoldIntroEvent.Close)
            }

            is TradeHoldIntroAction.GoToOfferClicked -> {
                analyticsRepository.submitEvent(
                    viewModelScope,
                    AnalyticsEvent.Id.TRADE_HOLD_ANNOUNCEMENT_GO_TO_OFFER_CLICKED
                )
                tryEmitEvent(TradeHoldIntroEvent.NavigateToEnergyMain)
            }
        }
    }
}
