/*
 * Backs the reactor bottom sheet: it mirrors the repository's balance flow into state through the
 * mapper, forces one refresh on creation, and turns clicks into analytics events and one-shot UI
 * events. Convert reads the current balance snapshot: if its boost is required, a BoostRequired
 * event carries a callback that chooses between boosting and going back; otherwise ConvertEnergy
 * and Hide are emitted. Analytics reward ids come from the same snapshot and are dropped while it
 * is null.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet

import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletui.core.di.AnalyticsRepository
import com.ralrator.mewwalletui.core.presentation.event.UiEvent
import com.ralrator.mewwalletui.core.presentation.state.StatefulViewModel
import com.ralrator.mewwalletui.feature.energy.presentation.action.ReactorBottomSheetActions
import com.ralrator.mewwalletui.feature.energy.presentation.data.DarkEnergyRepository
import com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase.boxRewardId as convertBoxRewardId
import com.ralrator.mewwalletui.feature.energy.presentation.event.EnergyEvent
import com.ralrator.mewwalletui.feature.energy.presentation.mapper.ReactorBottomSheetMapper
import kotlinx.coroutines.launch

class ReactorBottomSheetViewModel(
    private val analyticsRepository: AnalyticsRepository,
    private val repository: DarkEnergyRepository,
    private val mapper: ReactorBottomSheetMapper,
) : StatefulViewModel<ReactorBottomSheetState, UiEvent>(ReactorBottomSheetState()),
    ReactorBottomSheetActions {
    
    /**
     * Collection starts first, then a forced refresh; both coroutines live in viewModelScope.
     */
    init {
        observeRewards()
        refreshRewards(true)
    }
    
    private fun observeRewards() {
        viewModelScope.launch { 
            repository.balance.collect { lastSeasonRewards -> 
                updateState { mapper.map(lastSeasonRewards) }
            }
        }
    }

    /**
     * The outcome is only logged; new data reaches state solely through the balance collection in
     * observeRewards.
     */
    fun refreshRewards(force: Boolean = false) {
        viewModelScope.launch {
            when (repository.refreshBalance(force)) {
                is Either.Left -> MewLog.e("EnergyBalance", "Loading failed")
                is Either.Right -> MewLog.e("EnergyBalance", "Loaded")
            }
        }
    }
    
    /**
     * The reward id is read at click time from the latest balance snapshot.
     */
    override fun onChancesClick() {
        track(AnalyticsEvent.Id.DARK_ENERGY_REACTOR_CHANCES_CLICKED, "reward_id" to boxRewardId())
        tryEmitEvent(EnergyEvent.ReactorChances)
    }
    
    override fun onClose() {
        tryEmitEvent(EnergyEvent.Hide)
    }
    
    fun onShown() {
        track(AnalyticsEvent.Id.DARK_ENERGY_REACTOR_SHOWN)
    }
    
    override fun onConvertClick() {
        track(AnalyticsEvent.Id.DARK_ENERGY_REACTOR_CONVERT_CLICKED, "reward_id" to boxRewardId())

        // Требуется Boost
        repository.balance.value?.boost?.takeIf { it.required }?.also {
            val reason = BoostRequiredReason.Reactor
            val gate = reason.analyticsGate
            val boostRewardId = boxRewardId()
            
            track(AnalyticsEvent.Id.DARK_ENERGY_BOOST_REQUIRED_SHOWN, "gate" to gate, "reward_id" to boostRewardId)
            
            // The callback treats only true as boost; false or null takes the back path and emits
            // no Hide.
            tryEmitEvent(
                EnergyEvent.BoostRequired(reason) { boost ->
                    if (boost == true) {
                        track(AnalyticsEvent.Id.DARK_ENERGY_BOOST_REQUIRED_BOOST_CLICKED, "gate" to gate, "reward_id" to boostRewardId)
                        tryEmitEvent(EnergyEvent.Hide)
                        tryEmitEvent(EnergyEvent.Boost(EnergyBoostSource.ReactorRequired))
                    } else {
                        track(AnalyticsEvent.Id.DARK_ENERGY_BOOST_REQUIRED_BACK_CLICKED, "gate" to gate)
                    }
                }
            )
            // Returning here means ConvertEnergy is never emitted while a boost is required.
            return
        }
        
        // Boost не требуется, идем дальше.
        tryEmitEvent(EnergyEvent.ConvertEnergy)
        tryEmitEvent(EnergyEvent.Hide)
    }
    
    /**
     * Null whenever the balance or its season is null.
     */
    private fun boxRewardId() = repository.balance.value?.season?.convertBoxRewardId()
    
    private fun track(id: AnalyticsEvent.Id, vararg properties: Pair<String, Any?>) {
        // Null-valued properties are removed, so a missing reward id is omitted rather than sent
        // as null.
        analyticsRepository.submitEvent(viewModelScope, id, *properties.filter { it.second != null }.toTypedArray())
    }
}
