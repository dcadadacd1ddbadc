/*
 * Backs the reactor chances bottom sheet: at creation it starts collecting the repository's
 * balance flow, turning each balance into screen state through the mapper, and then requests a
 * balance refresh. Shown and info callbacks report analytics events, and close and info clicks
 * emit one-off UI events.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet

import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletui.core.di.AnalyticsRepository
import com.ralrator.mewwalletui.core.presentation.event.UiEvent
import com.ralrator.mewwalletui.core.presentation.state.StatefulViewModel
import com.ralrator.mewwalletui.feature.energy.presentation.data.DarkEnergyRepository
import com.ralrator.mewwalletui.feature.energy.presentation.event.EnergyEvent
import com.ralrator.mewwalletui.feature.energy.presentation.mapper.ReactorChancesMapper
import kotlinx.coroutines.launch

class ReactorChancesViewModel(
    private val analyticsRepository: AnalyticsRepository,
    private val repository: DarkEnergyRepository,
    private val mapper: ReactorChancesMapper,
) : StatefulViewModel<ReactorChancesState, UiEvent>(ReactorChancesState()) {

    init {
        observeRewards()
        refreshRewards()
    }

    private fun observeRewards() {
        viewModelScope.launch {
            repository.balance.collect { balance ->
                updateState {
                    mapper.map(balance)
                }
            }
        }
    }
    
    /**
     * Passes viewModelScope so each submission is bound to this ViewModel's lifetime.
     */
    private fun track(id: AnalyticsEvent.Id) {
        analyticsRepository.submitEvent(viewModelScope, id)
    }

    fun onClose() {
        tryEmitEvent(EnergyEvent.Hide)
    }

    fun onInfoClick() {
        track(AnalyticsEvent.Id.DARK_ENERGY_CHANCES_SEASON_INFO_CLICKED)
        tryEmitEvent(EnergyEvent.SeasonInfo)
    }

    fun onShown() {
        track(AnalyticsEvent.Id.DARK_ENERGY_CHANCES_SHOWN)
    }

    /**
     * Public so the screen can ask again; the refreshed balance reaches the state only through the
     * collection started in init, not through this call.
     */
    fun refreshRewards() {
        viewModelScope.launch {
            repository.refreshBalance()
        }
    }
}
