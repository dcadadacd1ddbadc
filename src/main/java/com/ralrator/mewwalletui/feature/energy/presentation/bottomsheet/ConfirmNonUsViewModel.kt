/*
 * Handles the two answers from the non-US prompt. Confirming logs an analytics event, sets the
 * non-US flag in the main preferences and emits HideResult(true). Declining emits
 * HideResult(false) and nothing else.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet

import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.core.di.AnalyticsRepository
import com.ralrator.mewwalletui.core.presentation.state.BaseMviViewModel
import com.ralrator.mewwalletui.feature.energy.presentation.event.EnergyEvent

class ConfirmNonUsViewModel(
    private val analyticsRepository: AnalyticsRepository
) : BaseMviViewModel() {

    fun onConfirm() {
        // Логируем только подтверждение. Отказ не логируем
        analyticsRepository.submitEvent(
            viewModelScope,
            AnalyticsEvent.Id.DARK_ENERGY_NON_US_CONFIRM_CLICKED
        )

        // The flag is set before the result is emitted.
        Preferences.main.setNonUsPerson()
        tryEmitEvent(EnergyEvent.HideResult(true))
    }

    fun onDecline() {
        // false tells the receiver the user declined.
        tryEmitEvent(EnergyEvent.HideResult(false))
    }

}
