/*
 * Reports the dark energy boost status to analytics as EnergyStore's balance changes. After the
 * first value, distinctUntilChanged lets the sink fire only when the derived status differs,
 * including a change to null.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.data

import com.ralrator.mewwalletui.feature.main.util.AmplitudeAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class DarkEnergyBoostAnalytics(
    private val energyStore: EnergyStore,
) {

    fun observe(
        scope: CoroutineScope,
        sink: (String?) -> Unit = AmplitudeAnalytics::setDarkEnergyBoost,
    ) {
        energyStore.balance
            .map { it.darkEnergyBoost() }
            .distinctUntilChanged()
            .onEach(sink)
            .launchIn(scope)
    }
}
