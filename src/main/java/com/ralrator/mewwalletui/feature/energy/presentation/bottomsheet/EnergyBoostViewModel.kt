/*
 * Drives the energy boost bottom sheet. On creation it collects the repository balance and maps
 * its boost into UI state, using the balance's own time. If mapping returns null, the sheet is
 * closed. Each click handler logs an analytics event through track and emits events. Deposit and
 * buy also hide the sheet, while info only emits BalanceInfo.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet

import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletui.core.di.AnalyticsRepository
import com.ralrator.mewwalletui.core.presentation.event.UiEvent
import com.ralrator.mewwalletui.core.presentation.state.StatefulViewModel
import com.ralrator.mewwalletui.feature.energy.presentation.action.EnergyBoostBottomSheetActions
import com.ralrator.mewwalletui.feature.energy.presentation.data.DarkEnergyRepository
import com.ralrator.mewwalletui.feature.energy.presentation.event.EnergyEvent
import com.ralrator.mewwalletui.feature.energy.presentation.mapper.EnergyBoostUiMapper
import com.ralrator.mewwalletui.feature.main.mvi.navigation.LegacyCommand
import kotlinx.coroutines.launch

class EnergyBoostViewModel(
    private val analyticsRepository: AnalyticsRepository,
    private val repository: DarkEnergyRepository,
    private val boostUiMapper: EnergyBoostUiMapper,
) : StatefulViewModel<EnergyBoostState, UiEvent>(EnergyBoostState()), EnergyBoostBottomSheetActions {

    init {
        viewModelScope.launch {
            repository.balance.collect { balance ->
                val timeSystem = balance?.now?.let { it.time } ?: System.currentTimeMillis()
                val state = boostUiMapper.map(balance?.boost, timeSystem)
                // A null mapping means there is nothing to show, so the sheet is hidden and the
                // state stays as it was. return@collect skips only this value, and later balances
                // are still collected.
                if (state == null) {
                    onClose()
                    return@collect
                }
                updateState { copy(boost = state) }
            }
        }
    }

    override fun onClose() {
        tryEmitEvent(EnergyEvent.Hide)
    }

    override fun onDepositClick() {
        track(AnalyticsEvent.Id.DARK_ENERGY_BOOST_DEPOSIT_FROM_WALLET_CLICKED)
        // The wallet and exchange deposit clicks log different events but open the same deposit
        // flow.
        openDeposit()
    }

    override fun onDepositFromExchangeClick() {
        track(AnalyticsEvent.Id.DARK_ENERGY_BOOST_DEPOSIT_FROM_EXCHANGE_CLICKED)
        openDeposit()
    }

    override fun onBuyClick() {
        track(AnalyticsEvent.Id.DARK_ENERGY_BOOST_BUY_CRYPTO_CLICKED)
        // Buy emits its command first and hides afterwards, the reverse of openDeposit.
        tryEmitEvent(LegacyCommand.Buy)
        onClose()
    }

    override fun onInfoClick() {
        tryEmitEvent(EnergyEvent.BalanceInfo)
    }

    private fun openDeposit() {
        // Hides the sheet before emitting Deposit.
        onClose()
        tryEmitEvent(EnergyEvent.Deposit)
    }

    fun onShown(source: EnergyBoostSource) {
        track(AnalyticsEvent.Id.DARK_ENERGY_BOOST_SHOWN, "source" to source.analyticsValue)
    }

    /**
     * Forwards the optional key/value pairs as extra event parameters by spreading the vararg.
     */
    private fun track(event: AnalyticsEvent.Id, vararg values: Pair<String, Any?>) {
        analyticsRepository.submitEvent(viewModelScope, event, *values)
    }
}
