/*
 * Backs a token list screen that shows either the rwa or the non-rwa tokens for one blockchain.
 * State starts with the blockchain stored in persistent preferences and follows the repository's
 * balance-hidden flag for the life of the ViewModel. The screen must call init first: it sets the
 * rwa flag, the title and the screen analytics event, and starts the first reload. After that,
 * dispatch sends each UI action to analytics and then to a state change, a one-shot event or a
 * reload.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation.alltokens

import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.core.di.AnalyticsRepository
import com.ralrator.mewwalletui.core.presentation.event.UiEvent
import com.ralrator.mewwalletui.core.presentation.state.StatefulViewModel
import com.ralrator.mewwalletui.feature.wallet.data.AccountBalancesRepository
import com.ralrator.mewwalletui.feature.wallet.data.AccountRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class WalletAllTokensViewModel(
    private val accountRepository: AccountRepository,
    private val balancesRepository: AccountBalancesRepository,
    private val analyticsRepository: AnalyticsRepository,
) : StatefulViewModel<WalletAllTokensState, UiEvent>(
    WalletAllTokensState(blockchain = Preferences.persistent.getBlockchain()),
) {

    /**
     * Read inside the reload coroutine when filtering. It is false until init runs, so a refresh
     * before init shows non-rwa tokens.
     */
    private var isRwa = false

    /**
     * Keeps the latest reload so that a newer one can cancel it. Without this, a slower earlier
     * load could finish last and overwrite the lists for a newly selected blockchain.
     */
    private var reloadJob: Job? = null

    /**
     * Each value from balanceHidden is copied into state. Collection stops when viewModelScope is
     * cancelled.
     */
    init {
        accountRepository.balanceHidden
            .onEach { hidden ->
                updateState { copy(balanceHidden = hidden) }
            }
            .launchIn(viewModelScope)
    }

    /**
     * isRwa is assigned before reload, so the first filter already uses the requested flag.
     */
    fun init(isRwa: Boolean, title: String) {
        this.isRwa = isRwa
        updateState { copy(title = title) }
        analyticsRepository.submitEvent(
            coroutineScope = viewModelScope,
            eventId = AnalyticsEvent.Id.GENERAL_SCREEN_SHOWN,
            "screen" to if (isRwa) "Wallet-TokensListStocks" else "Wallet-TokensListCrypto",
        )
        reload(state.blockchain)
    }

    fun refresh() {
        reload(state.blockchain)
    }

    /**
     * trackAnalytics runs before the when for every action, so events are submitted even for
     * actions that only change state. SortByClicked changes nothing.
     */
    fun dispatch(action: WalletAllTokensAction) {
        trackAnalytics(action)
        when (action) {
            is WalletAllTokensAction.BackClicked -> tryEmitEvent(WalletAllTokensEvent.Close)
            is WalletAllTokensAction.SortByClicked -> Unit
            is WalletAllTokensAction.SearchClicked -> updateState { copy(searchActive = true) }
            is WalletAllTokensAction.SearchQueryChanged -> updateState { copy(searchQuery = action.query) }
            is WalletAllTokensAction.SearchClosed ->
                updateState { copy(searchActive = false, searchQuery = "") }
            is WalletAllTokensAction.TokenClicked -> tryEmitEvent(WalletAllTokensEvent.OpenTokenDetails(action.token))
            is WalletAllTokensAction.TokenPriceChipClicked -> tryEmitEvent(
                WalletAllTokensEvent.OpenDisplayDataSheet(state.displayMode) { mode ->
                    dispatch(WalletAllTokensAction.DisplayModeSelected(mode))
                },
            )
            is WalletAllTokensAction.DisplayModeSelected -> updateState { copy(displayMode = action.mode) }
            is WalletAllTokensAction.HiddenHeaderClicked ->
                updateState { copy(isHiddenExpanded = !isHiddenExpanded) }
            is WalletAllTokensAction.BlockchainSelected -> {
                // State is updated before reloading, so a later refresh uses this blockchain too.
                // The chain is also passed directly to reload.
                updateState { copy(blockchain = action.blockchain) }
                reload(action.blockchain)
            }
        }
    }

    /**
     * Cancels any running reload, looks up the address, triggers a load, takes one snapshot, and
     * keeps only tokens matching both the rwa flag and the chainId. A token marked hidden that has
     * a default contract goes to visible. A hidden token with a non-default contract goes to
     * hidden.
     */
    private fun reload(blockchain: Blockchain) {
        reloadJob?.cancel()
        reloadJob = viewModelScope.launch {
            // With no address for this chain the coroutine ends early and the previous visible and
            // hidden lists stay as they were.
            val address = accountRepository.getAddressFor(blockchain) ?: return@launch
            balancesRepository.load(address)
            // first() takes a single emission, so later balance changes only appear after another
            // reload or refresh.
            val snapshot = balancesRepository.observe(address).first()
            val scoped = snapshot.filter { it.rwa == isRwa && it.blockchain.chainId == blockchain.chainId }
            updateState {
                copy(
                    // Default tokens stay visible even when marked hidden
                    visible = scoped.filterNot { it.isHiddenToken && !it.contract.isDefault() },
                    hidden = scoped.filter { it.isHiddenToken && !it.contract.isDefault() },
                )
            }
        }
    }

    /**
     * Only search, network, token and price-chip clicks produce analytics events. All other
     * actions are ignored here.
     */
    private fun trackAnalytics(action: WalletAllTokensAction) {
        when (action) {
            is WalletAllTokensAction.SearchClicked ->
                analyticsRepository.submitEvent(
                    coroutineScope = viewModelScope,
                    eventId = AnalyticsEvent.Id.WALLET_TOKENS_LIST_SEARCH_CLICKED,
                )
            is WalletAllTokensAction.BlockchainSelected ->
                analyticsRepository.submitEvent(
                    coroutineScope = viewModelScope,
                    eventId = AnalyticsEvent.Id.WALLET_TOKENS_LIST_NETWORK_CLICKED,
                )
            is WalletAllTokensAction.TokenClicked ->
                analyticsRepository.submitEvent(
                    coroutineScope = viewModelScope,
                    eventId = AnalyticsEvent.Id.WALLET_TOKENS_LIST_TOKEN_CLICKED,
                )
            is WalletAllTokensAction.TokenPriceChipClicked ->
                analyticsRepository.submitEvent(
                    coroutineScope = viewModelScope,
                    eventId = AnalyticsEvent.Id.WALLET_TOKENS_LIST_PRICE_CLICKED,
                )
            else -> Unit
        }
    }
}
