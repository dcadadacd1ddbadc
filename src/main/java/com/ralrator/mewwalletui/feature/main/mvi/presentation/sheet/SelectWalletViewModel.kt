/*
 * Drives a wallet-selection sheet for one blockchain. On creation it marks the given address as
 * selected, then listens to the balance-hidden flag and to the account list, and rebuilds state
 * from each emission. Each non-empty account emission triggers refresh, which fetches wallet
 * details, sums their fiat totals into a formatted portfolio value, and stores both the UI items
 * and the domain wallets. Click handlers look up addresses in those stored domain wallets and emit
 * a navigation or result event, followed by Hide where they also navigate. Selection and rename do
 * nothing while no stored wallet matches.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet

import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.extension.format
import com.ralrator.mewwalletui.core.presentation.state.StatefulViewModel
import com.ralrator.mewwalletui.core.presentation.event.UiEvent
import com.ralrator.mewwalletui.feature.main.mvi.domain.SelectWalletRepository
import com.ralrator.mewwalletui.feature.main.mvi.navigation.MainEvent
import com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet.mapper.SelectWalletUiMapper
import com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet.model.SelectWalletMode
import com.ralrator.mewwalletui.feature.wallet.data.AccountRepository
import java.math.BigDecimal
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SelectWalletViewModel(
    private val repository: SelectWalletRepository,
    private val accountRepository: AccountRepository,
    private val mapper: SelectWalletUiMapper,
    private val mode: SelectWalletMode,
    private val address: Address,
    private val blockchain: Blockchain,
) : StatefulViewModel<SelectWalletState, UiEvent>(
    SelectWalletState()
) {

    //<editor-fold desc="Listen">
    init {
        // The selection is set before the observers start, so observeAccounts can read this
        // address when it builds the controls.
        updateState {
            it.copy(selected = address)
        }
        observeHiddenBalance()
        observeAccounts()
    }

    private fun observeHiddenBalance() {
        accountRepository.balanceHidden
            .onEach { hidden ->
                updateState { state ->
                    state.copy(isBalanceHidden = hidden)
                }
            }
            .launchIn(viewModelScope)
    }

    private fun observeAccounts() {
        repository.observeAccounts(blockchain)
            .onEach { accounts ->
                updateState { state ->
                    val uiControls = mapper.toUiControls(mode, accounts, this@SelectWalletViewModel.state.selected)
                    // Hidden accounts are left out of the wallet list, but the controls above are
                    // built from the full account list.
                    val visibleAccounts = accounts.filter { !it.hide }
                    state.copy(
                        uiWallets = mapper.toBaseUiItems(visibleAccounts),
                        uiControls = uiControls
                    )
                }
                // An empty account list skips refresh, so no wallet fetch runs and the list keeps
                // the items mapped above.
                if (accounts.isNotEmpty()) {
                    refresh()
                }
            }
            .launchIn(viewModelScope)
    }
    //</editor-fold>

    //<editor-fold desc="Action">
    fun refresh() {
        viewModelScope.launch {
            val domainWallets = repository.fetchWallets(blockchain)

            val currency: AppCurrency
            val exchangeRate: BigDecimal
            // Currency and rate come from the first wallet when any exist; otherwise they are
            // fetched separately, so a zero total can still be formatted.
            if (domainWallets.isNotEmpty()) {
                currency = domainWallets[0].currency
                exchangeRate = domainWallets[0].exchangeRate

            } else {
                val (fetchedCurrency, fetchedExchangeRate) = repository.fetchCurrencyAndRate()
                currency = fetchedCurrency
                exchangeRate = fetchedExchangeRate
            }

            // Adds up totalFiat across the wallets. For example, totals of 10 and 2.5 give 12.5,
            // and an empty list gives zero.
            val totalBalance = domainWallets.fold(BigDecimal.ZERO) { total, infoList ->
                total.add(infoList.totalFiat)
            }
            val formattedTotalBalance = currency.format(totalBalance, exchangeRate, true)

            // This uiWallets value replaces the one set in observeAccounts and is mapped from all
            // fetched wallets.
            updateState { state ->
                state.copy(
                    uiWallets = mapper.toUiItems(domainWallets),
                    domainWallets = domainWallets,
                    totalPortfolioValue = formattedTotalBalance
                )
            }
        }
    }

    fun onSelectWallet(address: Address) {
        // An address with no matching stored wallet returns early, and no event is emitted.
        val info = state.domainWallets.find { it.address == address } ?: return
        tryEmitEvent(MainEvent.HideResult(info))
    }

    fun onClose() {
        tryEmitEvent(MainEvent.Hide)
    }

    fun onAddClick() {
        // The navigation event is emitted first and Hide second, so both requests reach the
        // collector in that order.
        tryEmitEvent(MainEvent.NavigateToAddWallet)
        tryEmitEvent(MainEvent.Hide)
    }

    fun onManageClick() {
        tryEmitEvent(MainEvent.NavigateToManageAccounts)
        tryEmitEvent(MainEvent.Hide)
    }

    fun onRenameClick(address: Address) {
        val domainInfo = state.domainWallets.find { it.address == address } ?: return
        tryEmitEvent(MainEvent.NavigateToManageDetails(domainInfo))
        tryEmitEvent(MainEvent.Hide)
    }

    fun toggleBalanceHidden() {
        accountRepository.toggleBalanceHidden()
    }
    //</editor-fold>

    interface MyFactory {
        /**
         * Takes only the per-sheet values; the repositories and mapper are not parameters here.
         */
        fun create(
            mode: SelectWalletMode,
            address: Address,
            blockchain: Blockchain
        ): SelectWalletViewModel
    }
}
