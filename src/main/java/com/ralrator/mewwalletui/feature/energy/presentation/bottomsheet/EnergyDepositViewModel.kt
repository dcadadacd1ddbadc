/*
 * Drives the energy deposit bottom sheet. On creation it loads wallets for the stored network,
 * keeping BSC and falling back to Ethereum for anything else, then picks the active account and
 * maps it into state. Account and network clicks emit selection events that carry callbacks. A
 * chosen wallet is mapped straight into state, while a chosen network is broadcast on the global
 * bus and triggers a fresh load. Copy and shown actions report analytics, and copy also puts the
 * current domain address on the clipboard.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.di.AnalyticsRepository
import com.ralrator.mewwalletui.core.presentation.event.GlobalEventBus
import com.ralrator.mewwalletui.core.presentation.event.UiEvent
import com.ralrator.mewwalletui.core.presentation.state.StatefulViewModel
import com.ralrator.mewwalletui.core.util.ClipboardUtils
import com.ralrator.mewwalletui.feature.energy.presentation.action.EnergyDepositBottomSheetActions
import com.ralrator.mewwalletui.feature.energy.presentation.event.EnergyEvent
import com.ralrator.mewwalletui.feature.energy.presentation.mapper.EnergyDepositMapper
import com.ralrator.mewwalletui.feature.main.mvi.domain.SelectWalletRepository
import com.ralrator.mewwalletui.feature.main.util.MainWalletStatesHelper
import kotlinx.coroutines.launch

class EnergyDepositViewModel(
    private val context: Context,
    private val analyticsRepository: AnalyticsRepository,
    private val globalEventBus: GlobalEventBus,
    private val repository: SelectWalletRepository,
    private val mapper: EnergyDepositMapper,
) : StatefulViewModel<EnergyDepositState, UiEvent>(EnergyDepositState()),
    EnergyDepositBottomSheetActions {

    init {
        val blockchain = Preferences.persistent.blockchain.takeIf { it == Blockchain.BSC }
        refresh(blockchain ?: Blockchain.ETHEREUM)
    }

    private fun refresh(blockchain: Blockchain) {
        viewModelScope.launch {
            // An empty wallet list ends the coroutine without touching state, so the sheet keeps
            // its defaults, including isLoading true.
            val accounts = repository.fetchWallets(blockchain).takeIf { it.isNotEmpty() } ?: return@launch
            val activeAccount = MainWalletStatesHelper.activeAccount
            // Matching by id happens only when an active account with an id exists; otherwise, or
            // when nothing matches, the first wallet is used.
            val account = accounts.find { activeAccount?.id != null && it.id == activeAccount.id } ?: accounts.first()
            updateState { mapper.map(account) }
        }
    }

    private fun track(id: AnalyticsEvent.Id) {
        analyticsRepository.submitEvent(viewModelScope, id)
    }

    override fun onAccountClick() {
        val address = state.domainData.address
        val blockchain = state.domainData.blockchain
        // A null account leaves state unchanged; any other account replaces state with the
        // mapper's result.
        tryEmitEvent(EnergyEvent.SelectWallet(address, blockchain) { account: ExtBalanceInfo? ->
            account?.let { wallet -> updateState { mapper.map(wallet) } }
        })
    }

    override fun onBlockchainClick() {
        val blockchain = state.domainData.blockchain
        tryEmitEvent(EnergyEvent.SelectNetwork(blockchain) {
            it?.let { selected ->
                globalEventBus.tryEmitEvent(EnergyEvent.ChangeNetwork(selected))
                refresh(selected)
            }
        })
    }

    override fun onClose() {
        tryEmitEvent(EnergyEvent.Hide)
    }

    override fun onCopyClick() {
        track(AnalyticsEvent.Id.DARK_ENERGY_ADDRESS_COPY_CLICKED)
        // Reads the raw address string from domain data, which is still the default address if no
        // wallet has loaded yet.
        val address = state.domainData.address.address
        ClipboardUtils.copyText(context, address, R.string.receive_funds_address_copied)
    }

    fun onShown() {
        track(AnalyticsEvent.Id.DARK_ENERGY_ADDRESS_SHOWN)
    }
}
