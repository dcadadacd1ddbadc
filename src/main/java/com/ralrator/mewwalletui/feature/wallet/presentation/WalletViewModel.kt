/*
 * Drives the wallet home screen: it collects account, chain, balance-visibility and energy-balance
 * flows from the repositories and folds each emission into one WalletUiState through updateState.
 * A combined query of active address, chain, chart period and refresh tick selects the overview
 * stream. Each overview fills the chart, the header total, the token lists and the collectibles.
 * User input arrives as WalletAction values through dispatch, which first reports analytics and
 * then changes state or emits WalletEvent, MainEvent or snackbar events. Dialog events raised
 * while the screen is paused wait in a queue until onScreenResumed replays them, so the pause and
 * resume callbacks must mirror the screen lifecycle.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation

import androidx.lifecycle.viewModelScope

import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.balancehistory.BalanceHistoryItem
import com.ralrator.mewwalletbl.data.api.energy.EnergyBalance
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.data.database.Swap
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.di.AnalyticsRepository
import com.ralrator.mewwalletui.core.extension.format
import com.ralrator.mewwalletui.core.extension.formatAndShowSmallerCent
import com.ralrator.mewwalletui.core.presentation.event.GlobalEventBus
import com.ralrator.mewwalletui.core.presentation.event.UiEvent
import com.ralrator.mewwalletui.core.presentation.state.StatefulViewModel
import com.ralrator.mewwalletui.feature.energy.presentation.data.DarkEnergyRepository
import com.ralrator.mewwalletui.feature.energy.presentation.usecase.GetTradeAndHoldInfoUseCase
import com.ralrator.mewwalletui.feature.main.mvi.navigation.MainEvent
import com.ralrator.mewwalletui.feature.main.mvi.navigation.snackbar.MainSnackbarEvent
import com.ralrator.mewwalletui.feature.main.mvi.presentation.dialog.ResultDialogBuySell
import com.ralrator.mewwalletui.feature.wallet.data.AccountBalancesRepository
import com.ralrator.mewwalletui.feature.wallet.data.AccountOverview
import com.ralrator.mewwalletui.feature.wallet.data.AccountRepository
import com.ralrator.mewwalletui.feature.wallet.data.OverviewLoad
import com.ralrator.mewwalletui.feature.wallet.data.OverviewRepository
import com.ralrator.mewwalletui.feature.wallet.data.WalletPreferencesRepository
import com.ralrator.mewwalletui.feature.wallet.data.WalletStatesGateway
import com.ralrator.mewwalletui.feature.wallet.mvi.ChartPeriod
import com.ralrator.mewwalletui.feature.wallet.mvi.WalletAction
import com.ralrator.mewwalletui.feature.wallet.mvi.WalletEvent
import com.ralrator.mewwalletui.feature.wallet.mvi.WalletUiState

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

/**
 * View model of the wallet screen; every subscription starts in init on viewModelScope and so
 * lives as long as the view model, and lastAccounts, the chart period and the refresh tick are
 * shared between the flows and the action handlers.
 */
class WalletViewModel(
    private val accountRepository: AccountRepository,
    private val overviewRepository: OverviewRepository,
    internal val balancesRepository: AccountBalancesRepository,
    private val analyticsRepository: AnalyticsRepository,
    private val walletPreferences: WalletPreferencesRepository,
    private val walletStates: WalletStatesGateway,
    private val globalEventBus: GlobalEventBus,
    private val tradeAndHoldInfo: GetTradeAndHoldInfoUseCase,
    private val repository: DarkEnergyRepository,
) : StatefulViewModel<WalletUiState, UiEvent>(
    WalletUiState(),
    globalEventBus,
) {
    /** Inputs that identify one overview request. */
    data class OverviewQuery(
        val address: String,
        val chain: Blockchain,
        val period: ChartPeriod,
        val refreshTick: Long,
    )

    /**
     * Seeded from the saved preference so the first overview query already uses the period the
     * user chose last; PeriodSelected changes both this flow and the preference.
     */
    private val chartPeriod = MutableStateFlow(walletPreferences.chartPeriod())
    /**
     * Starts at 0 and is set to the current time on each RefreshRequested, which makes the next
     * OverviewQuery unequal to the previous one even when address, chain and period are unchanged.
     */
    private val chartRefreshTick = MutableStateFlow(0L)

    /** Last account list emitted by the account feed. */
    private var lastAccounts: List<ExtBalanceInfo> = emptyList()

    /**
     * Starts false, so dialog events raised before the first onScreenResumed are queued, not
     * emitted.
     */
    private val _screenVisible = MutableStateFlow(false)

    /** Whether the Wallet screen is currently resumed. */
    val screenVisible: StateFlow<Boolean> = _screenVisible.asStateFlow()

    /** Dialog events emitted while the screen was not visible; replayed on resume. */
    private val pendingDialogEvents = ArrayList<WalletEvent>()

    fun onScreenPaused() {
        _screenVisible.value = false
    }

    /**
     * The queue is copied and cleared before replay so each queued event is emitted exactly once,
     * in the order it was queued; an empty queue returns at once.
     */
    fun onScreenResumed() {
        _screenVisible.value = true
        if (pendingDialogEvents.isEmpty()) return
        val queued = pendingDialogEvents.toList()
        pendingDialogEvents.clear()
        for (event in queued) {
            tryEmitEvent(event)
        }
    }

    /** Emits the event now when the screen is visible, otherwise queues it in [pendingDialogEvents]. */
    private fun emitDialogEvent(event: WalletEvent) {
        if (_screenVisible.value) tryEmitEvent(event) else pendingDialogEvents.add(event)
    }

    /** Watch-only address whose collision dialog is shown once it appears in the account list. */
    private var pendingWatchOnlyAddress: Address? = null

    /**
     * Seeds the chart period, the period label and the banner flags before any flow emits; the
     * trade-hold and collectibles energy banners start hidden until refreshTradeHoldBanner or an
     * energy balance turns them on.
     */
    init {
        val initialPeriod = chartPeriod.value
        updateState {
            copy(
                chart = chart.copy(period = initialPeriod),
                balance = balance.copy(periodLabel = initialPeriod.changeLabel),
                banners = banners.copy(
                    tradeHoldVisible = false,
                    season12Visible = ! walletPreferences.isSeason12BannerDismissed(),
                    anthropicVisible = ! walletPreferences.isAnthropicBannerDismissed(),
                ),
                nfts = nfts.copy(showEnergyBanner = false),
            )
        }

        // The chain and the active account are mirrored into the header as they change;
        // AccountSelected also writes the header directly, so the UI does not wait for this flow.
        accountRepository.blockchain
            .onEach { chain -> updateState { copy(header = header.copy(blockchain = chain)) } }
            .launchIn(viewModelScope)
        accountRepository.activeAccount
            .onEach { account -> updateState { copy(header = header.copy(account = account)) } }
            .launchIn(viewModelScope)
        // The repository keeps its accounts for a while, also across a restart in the same process
        // (a currency change): a new screen loads them again, in the currency chosen now.
        accountRepository.refresh()
        // Each emission of the account list updates lastAccounts, the balances-loaded flag, the
        // backup banner and the one-time dialogs; runCatching keeps one bad emission from ending
        // the collection, and the failure is only logged.
        accountRepository.accounts
            .onEach { accounts ->
                runCatching {
                    MewLog.d(TAG, "accounts emit size=${accounts.size}")
                    lastAccounts = accounts
                    // Balances count as loaded once at least one account is not watch-only.
                    val hasRealWallet = accounts.isNotEmpty() && accounts.any { !it.isWatchOnly }
                    walletStates.setBalancesLoaded(hasRealWallet)
                    refreshBackupBanner()
                    // Shown only when the gateway asks for it and exactly one account exists; the
                    // flag is cleared before the event is raised, so later emissions do not show
                    // the dialog again.
                    if (walletStates.shouldShowAddSecondAccountDialog() && accounts.size == 1) {
                        walletStates.clearAddSecondAccountDialog()
                        emitDialogEvent(WalletEvent.ShowAddSecondAccountDialog)
                    }
                    // Show the collision dialog once the tracked watch-only address is among the accounts.
                    pendingWatchOnlyAddress?.let { address ->
                        if (accounts.any { it.address.address == address.address }) {
                            // Cleared first so the collision dialog appears once, even though the
                            // account list keeps emitting afterwards.
                            pendingWatchOnlyAddress = null
                            emitDialogEvent(WalletEvent.ShowWatchOnlyCollisionDialog(address))
                        }
                    }
                }.onFailure { MewLog.e(TAG, "accounts onEach failed", it) }
            }
            .launchIn(viewModelScope)
        // Solana banner visibility from the selected chain and the account list.
        combine(accountRepository.blockchain, accountRepository.accounts) { blockchain, accounts ->
            blockchain != Blockchain.SOLANA && accounts.any { it.blockchain == Blockchain.SOLANA && !it.isWatchOnly }
        }.distinctUntilChanged().onEach { show ->
            updateState { copy(banners = banners.copy(solanaMoveVisible = show)) }
        }.launchIn(viewModelScope)
        // Mirrors the repository's hidden-balance flag; HideBalanceClicked only toggles the
        // repository, and the new value arrives here.
        accountRepository.balanceHidden
            .onEach { hidden -> updateState { copy(balance = balance.copy(isHidden = hidden)) } }
            .launchIn(viewModelScope)

        // Load on-chain balances whenever the active address changes.
        val activeAddress = accountRepository.activeAccount
            .map { it?.address?.address }
            .distinctUntilChanged()
        // The address flow is distinct, so a load starts only when the active address really
        // changes; a null address, with no active account, loads nothing.
        activeAddress
            .onEach { address -> if (address != null) balancesRepository.load(address) }
            .launchIn(viewModelScope)

        // Token counts for the active address on the selected chain.
        combine(
            activeAddress,
            accountRepository.blockchain,
        ) { address, chain -> address to chain }
            .transformLatest { WalletBalanceFlatMap(this@WalletViewModel).transform(this, it) }
            .distinctUntilChanged()
            .onEach { (crypto, stocks) ->
                updateState {
                    // Crypto and stock totals come as a pair from WalletBalanceFlatMap;
                    // transformLatest drops the work for an older address and chain pair, and
                    // distinctUntilChanged skips updates with equal totals.
                    copy(tokens = tokens.copy(cryptoTotal = crypto, stocksTotal = stocks))
                }
            }
            .launchIn(viewModelScope)

        observeOverview()
        observeEnergyBalance()
    }

    /**
     * Only non-null energy balances reach onEnergyBalanceLoaded; the repository refreshes them
     * through loadEnergy.
     */
    private fun observeEnergyBalance() {
        repository.balance
            .filterNotNull()
            .onEach { balance -> onEnergyBalanceLoaded(balance) }
            .launchIn(viewModelScope)
    }

    /**
     * Stores the points, shows the energy banner only when the next claim date has already passed
     * and the reminder preference is on, and always asks the UI to schedule the next claim for
     * that date.
     */
    fun onEnergyBalanceLoaded(data: EnergyBalance) {
        updateState { copy(balance = balance.copy(rwaPoints = data.balance)) }
        setEnergyBannerVisible(data.nextClaimDate < Date() && walletPreferences.isEnergyBannerReminder())
        tryEmitEvent(WalletEvent.ScheduleEnergyClaim(data.balance, data.nextClaimDate))
    }

    /**
     * Forces a refresh in the repository; the result arrives through the balance flow watched in
     * observeEnergyBalance.
     */
    fun loadEnergy() {
        viewModelScope.launch { repository.refreshBalance(true) }
    }

    /**
     * Requests one overview per distinct [OverviewQuery] (active address, chain, chart period, refresh tick)
     * and applies the result to the chart, token lists and collectibles.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun observeOverview() {
        // A null address, with no active account, maps to a null query; distinctUntilChanged
        // compares whole OverviewQuery values, so only a change of address, chain, period or tick
        // causes a new request.
        val query = combine(
            accountRepository.activeAccount.map { it?.address?.address }.distinctUntilChanged(),
            accountRepository.blockchain,
            chartPeriod,
            chartRefreshTick,
        ) { address, chain, period, tick -> address?.let { OverviewQuery(it, chain, period, tick) } }
            .distinctUntilChanged()
            .onEach { query ->
                updateState { // Show the loading placeholder while a request is running.
                    // For a real query the loading flag goes up, and when fewer than two points
                    // are on screen a 220-point placeholder is drawn, so an empty chart does not
                    // show during the load; for a null query the flag drops and the points stay.
                    copy(chart = chart.copy(
                        isLoading = query != null,
                        points = if (query != null && chart.points.size < 2) loadingMockChart(220) else chart.points,
                    ))
                }
            }

        // flatMapLatest cancels the overview stream of the previous query as soon as a new one
        // arrives, so a late answer for an old address or period cannot overwrite newer data.
        query.flatMapLatest { next ->
            flow<AccountOverview?> {
                // With no active account the inner flow ends without emitting, so nothing
                // downstream runs for it.
                if (next == null) return@flow
                // The currency is read from the preferences at request time; every load that is
                // not OverviewLoad.Data maps to null, which the next step handles by clearing the
                // loading flag.
                emitAll(
                    overviewRepository.observe(
                        Address.createRaw(next.address), next.chain, walletPreferences.appCurrency(), next.period,
                    ).map { (it as? OverviewLoad.Data)?.overview },
                )
            }
        }
        .onEach { s ->
            fun resetState() {
                // Used for null loads: it only clears the loading flag and keeps the previous
                // chart, tokens and collectibles on screen.
                updateState {
                    copy(
                        chart = chart.copy(isLoading = false),
                    )
                }
            }

            s?.let {
                applyOverview(s)
            } ?: run {
                resetState()
            }
        }
        .launchIn(viewModelScope)
    }

    /** Applies one overview: chart series, token lists, collectibles and announcements. */
    private fun applyOverview(overview: AccountOverview) {
        // Logs the sizes of every section and the energy fields of each overview before it is
        // applied.
        MewLog.d(
            TAG,
            "applyOverview chart=${overview.chart.size} crypto=${overview.crypto.size} " +
                "stocks=${overview.stocks.size} nft=${overview.nftUniverse.size} " +
                "energy=${overview.energyBalance}/${overview.energyCanClaim}",
        )
        // Applied first so the period change and chart points are in state before the balance and
        // token sections change.
        applyChartData(overview.chart)
        // Saved preference wins; otherwise expanded when there are any collectibles.
        val previewExpanded = walletPreferences.isCollectiblesExpanded()
            ?: (overview.nftUniverse.isNotEmpty() || overview.nftHasMore)
        // The header total is the fiat worth of the account's listed tokens; only a positive one counts as a balance.
        val held = overview.crypto + overview.stocks
        // Sums the fiat value of every crypto and stock entry; for example entries of 12.50 and
        // 7.50 give 20.00, which is positive and so sets hasBalance.
        val total = held.sumOf { it.totalFiat }
        // This update must come before the next one, which reads balance.hasBalance to decide
        // whether the welcome chart replaces the balance chart.
        updateState { copy(balance = balance.copy(totalFiat = formatTotalBalance(held, total), hasBalance = total > BigDecimal.ZERO)) }
        // The collectibles section is empty only when the list is empty and the server reports no
        // further items.
        updateState {
            copy(
                chart = chart.copy(showWelcome = ! balance.hasBalance),
                tokens = tokens.copy(
                    crypto = overview.crypto,
                    stocks = overview.stocks,
                ),
                nfts = nfts.copy(
                    items = overview.nftUniverse,
                    expandedItems = previewExpanded,
                    emptyCollectibles = overview.nftUniverse.isEmpty() && !overview.nftHasMore,
                    hasMore = overview.nftHasMore,
                ),
                announcements = overview.announcements,
            )
        }
    }

    /**
     * Shared by the energy chip, the season banner, the universe and start-collection items and
     * the energy banner.
     */
    private fun openEnergy() {
        tryEmitEvent(WalletEvent.OpenEnergy)
    }

    /** Applies chart points and labels, and the period change shown on the balance. */
    private fun applyChartData(items: List<BalanceHistoryItem>) = runCatching {
        // The change is computed from the raw history items before they are mapped to float
        // points, so it keeps BigDecimal precision.
        val change = computeChartChange(items)
        // Any exception while applying the chart is caught and logged, and the previous chart
        // state stays as it was.
        updateState {
            copy(
                balance = balance.copy(
                    changeAmount = change.formatted,
                    changeIsPositive = change.isPositive,
                    hasChange = change.hasChange,
                    periodLabel = chart.period.changeLabel,
                ),
                chart = chart.copy(
                    points = items.map { it.value.toFloat() },
                    labels = items.map { formatLabel(it.timestamp) },
                    isLoading = false,
                    isError = false,
                ),
            )
        }
    }.onFailure { MewLog.e(TAG, "chart data apply failed", it) }

    /**
     * formatted is empty whenever hasChange is false, so the UI should check hasChange before
     * showing the text.
     */
    data class ChartChange(val formatted: String, val isPositive: Boolean, val hasChange: Boolean)

    /** Difference between the last and first chart points, formatted in the first account's currency. */
    private fun computeChartChange(items: List<BalanceHistoryItem>): ChartChange {
        /**
         * The first account in the last list supplies the exchange rate and currency; with fewer
         * than two points or no accounts no change is shown.
         */
        val account = lastAccounts.firstOrNull()
        if (items.size < 2 || account == null) return ChartChange("", isPositive = true, hasChange = false)
        /**
         * For example a first value of 100 and a last value of 103.5 give a delta of 3.5; with an
         * exchange rate of 2 that is 7 in fiat, above the one-cent limit.
         */
        val deltaValue = items.last().value - items.first().value
        val deltaFiat = deltaValue * account.exchangeRate
        // Changes below one cent are not shown.
        if (deltaFiat.abs() < BigDecimal("0.01")) {
            return ChartChange("", isPositive = true, hasChange = false)
        }
        /**
         * A zero delta never gets this far, because it is below a cent; the sign is prefixed by
         * hand and the amount is formatted as an absolute value.
         */
        val isPositive = deltaValue.signum() >= 0
        val sign = if (isPositive) "+" else "-"
        return ChartChange(
            sign + account.currency.format(deltaValue.abs(), account.exchangeRate, withCurrencySign = true, maxFractionDigits = 2),
            isPositive,
            hasChange = true,
        )
    }

    /**
     * A null index means the finger left the chart, which clears the selected value; an index
     * outside the current points is ignored.
     */
    private fun handleChartPointSelected(index: Int?) {
        if (index == null) {
            updateState { copy(balance = balance.copy(selectionFiat = null)) }
            return
        }
        val points = state.chart.points
        val point = points.getOrNull(index) ?: return
        // Going through the float's decimal string keeps the value as displayed, so 1.1f becomes
        // 1.1 and not the long binary expansion of the float.
        val value = BigDecimal(point.toString())
        // Without an account, or when the currency cannot format, the previous selection stays as
        // it is.
        val account = lastAccounts.firstOrNull() ?: return
        val formatted = account.currency?.formatAndShowSmallerCent(
            value = value,
            rate = account.exchangeRate,
            withCurrencySign = true,
        ) ?: return
        updateState { copy(balance = balance.copy(selectionFiat = formatted)) }
    }

    /**
     * Formats each history timestamp as a short month, day and 24-hour time in the default locale.
     */
    private fun formatLabel(date: Date): String = LabelDateFormat.format(date)

    private fun formatTotalBalance(
        balances: List<ExtBalanceInfo>,
        totalPortfolio: BigDecimal,
    ): String {
        // An empty list yields "0"; otherwise the first entry's currency and exchange rate format
        // the whole total, and "0" is also used when formatting gives null.
        val currency = balances.firstOrNull()?.currency ?: return "0"
        return currency.formatAndShowSmallerCent(
            value = totalPortfolio,
            rate = balances.first().exchangeRate,
            withCurrencySign = true,
        ) ?: "0"
    }

    /** Handles a [WalletAction]: reports analytics, then updates state or emits navigation events. */
    fun dispatch(action: WalletAction) {
        // Analytics is reported before the action changes any state, so handlers such as the
        // collectibles toggle see the state as it was before the click.
        trackAnalytics(action)
        when (action) {
            is WalletAction.AccountClicked -> tryEmitEvent(
                WalletEvent.OpenAccountSelector(action.address ?: Address.createDefault()) { account ->
                    dispatch(WalletAction.AccountSelected(account))
                },
            )

            is WalletAction.AccountSelected ->
                accountRepository.setActiveAccount(action.account.address.address).also {
                    updateState {
                        copy(
                            header = header.copy(
                                account = action.account,
                            ),
                        )
                    }
                }

            is WalletAction.HistoryClicked ->
                state.header.account?.let { tryEmitEvent(WalletEvent.OpenHistory(it.id)) }

            is WalletAction.QrScanClicked ->
                state.header.account?.let { tryEmitEvent(WalletEvent.OpenQrScan(it)) }

            is WalletAction.HideBalanceClicked ->
                accountRepository.toggleBalanceHidden()

            is WalletAction.EnergyChipClicked -> openEnergy()

            is WalletAction.PeriodSelected -> {
                // Selecting the period already shown does nothing beyond analytics; otherwise the
                // period flow produces a new overview query and the choice is saved for the next
                // launch.
                if (action.period != state.chart.period) {
                    chartPeriod.value = action.period
                    walletPreferences.setChartPeriod(action.period)
                    updateState {
                        copy(
                            // With a balance, show a loading placeholder until the new period's data arrives.
                            chart = if (balance.hasBalance) {
                                // The placeholder keeps the current point count, clamped by
                                // loadingMockChart to 60..400, so zero points give 60 placeholder
                                // points.
                                chart.copy(
                                    points = loadingMockChart(chart.points.size),
                                    labels = emptyList(),
                                    period = action.period,
                                    isLoading = true,
                                    isError = false,
                                )
                            } else {
                                // Without a balance the welcome chart is shown, so only the period
                                // changes and no placeholder is drawn.
                                chart.copy(period = action.period)
                            },
                            balance = balance.copy(periodLabel = action.period.changeLabel),
                        )
                    }
                }
            }

            is WalletAction.ChartPointSelected ->
                handleChartPointSelected(action.index)

            is WalletAction.DepositClicked ->
                state.header.account?.let { tryEmitEvent(WalletEvent.OpenReceive(it)) }

            is WalletAction.BuySellClicked ->
                state.header.account?.let { account ->
                    tryEmitEvent(WalletEvent.OpenBuySell { result ->
                        when (result) {
                            // The dialog reports the user's choice through this callback, which
                            // opens buy or sell for the account that was active when the dialog
                            // was raised.
                            ResultDialogBuySell.BUY -> tryEmitEvent(WalletEvent.OpenBuy(account))
                            ResultDialogBuySell.SELL -> tryEmitEvent(WalletEvent.OpenSell(account))
                        }
                    })
                }

            is WalletAction.BuyClicked ->
                state.header.account?.let { tryEmitEvent(WalletEvent.OpenBuy(it)) }

            is WalletAction.BuyRequestedExternally ->
                state.header.account?.let { tryEmitEvent(WalletEvent.OpenBuy(it)) }

            is WalletAction.SendClicked ->
                state.header.account?.let { tryEmitEvent(WalletEvent.OpenSend(it)) }

            is WalletAction.SendCollectibleClicked -> state.header.account?.let {
                // Sent on the global bus and not the screen's own event stream, and only while an
                // account is active.
                globalEventBus.tryEmitEvent(MainEvent.NavigateToSendCollectible(action.collectible))
            }

            is WalletAction.SwapClicked -> tryEmitEvent(WalletEvent.OpenSwapHistory)

            is WalletAction.BackupBannerClicked -> tryEmitEvent(WalletEvent.OpenBackup)

            is WalletAction.EarnYieldIntroShow -> tryEmitEvent(MainEvent.NavigateToEarnYieldBanner)

            is WalletAction.TradeHoldBannerClicked -> tryEmitEvent(WalletEvent.OpenEnergyOffer)

            is WalletAction.TradeHoldBannerDismissed -> {
                // The dismissal is saved first, so later calls to refreshTradeHoldBanner keep the
                // banner hidden.
                walletPreferences.setTradeHoldBannerDismissed()
                updateState { copy(banners = banners.copy(tradeHoldVisible = false)) }
            }

            is WalletAction.Season12BannerClicked -> openEnergy()

            is WalletAction.Season12BannerDismissed -> {
                // The dismissal is saved before the flag is cleared, which keeps the banner hidden
                // in the next init.
                walletPreferences.setSeason12BannerDismissed()
                updateState { copy(banners = banners.copy(season12Visible = false)) }
            }

            is WalletAction.AnthropicBannerClicked -> tryEmitEvent(WalletEvent.OpenTrade)
            is WalletAction.AnthropicBannerDismissed -> {
                // Saved like the other dismissals; init reads this flag to decide the initial
                // visibility.
                walletPreferences.setAnthropicBannerDismissed()
                updateState { copy(banners = banners.copy(anthropicVisible = false)) }
            }

            is WalletAction.SolanaMoveBannerClicked -> tryEmitEvent(WalletEvent.OpenSolanaStart)

            is WalletAction.RaterShown -> analyticsRepository.submitEvent(
                viewModelScope, AnalyticsEvent.Id.RATER_SHOWN,
            )

            is WalletAction.ScreenShown -> analyticsRepository.submitEvent(
                viewModelScope, AnalyticsEvent.Id.WALLET_MAINSCREEN_SHOWN,
            )

            is WalletAction.RefreshRequested -> {
                // isRefreshing stays true until the screen calls onRefreshFinished, which the view
                // model never calls itself.
                updateState { copy(isRefreshing = true) }
                accountRepository.refresh()
                // A new tick makes a new overview query, so the chart and lists are fetched again
                // even when nothing else changed.
                chartRefreshTick.value = System.currentTimeMillis()
                // Forces a balance reload for the current header account; the address is null when
                // no account is active.
                viewModelScope.launch { balancesRepository.load(state.header.account?.address?.address, force = true) }
                tryEmitEvent(WalletEvent.RefreshRequested)
            }

            is WalletAction.TokenClicked -> tryEmitEvent(WalletEvent.OpenTokenDetails(action.token))

            is WalletAction.TokenPriceChipClicked -> {
                // The sheet opens with the current display mode and sends the user's choice back
                // through dispatch as DisplayModeSelected.
                val viewModel = this
                tryEmitEvent(WalletEvent.OpenDisplayDataSheet(state.tokens.displayMode) { selected ->
                    viewModel.dispatch(WalletAction.DisplayModeSelected(selected))
                })
            }

            is WalletAction.DisplayModeSelected ->
                updateState { copy(tokens = tokens.copy(displayMode = action.mode)) }

            is WalletAction.ViewAllCryptoClicked -> tryEmitEvent(WalletEvent.OpenAllCrypto)
            is WalletAction.ViewAllStocksClicked -> tryEmitEvent(WalletEvent.OpenAllStocks)

            is WalletAction.NftClicked -> tryEmitEvent(WalletEvent.OpenNftViewer(action.asset))

            is WalletAction.MewUniverseClicked -> openEnergy()

            is WalletAction.StartCollectionClicked -> openEnergy()

            is WalletAction.EnergyBannerClicked -> openEnergy()

            is WalletAction.OtherCollectiblesClicked ->
                state.header.account?.let { tryEmitEvent(WalletEvent.OpenOtherCollectibles(it.address)) }

            is WalletAction.CollectiblesEnergyBannerDismissed -> {
                // Turning off the reminder preference keeps the banner from returning, because
                // onEnergyBalanceLoaded requires it to be on.
                walletPreferences.setEnergyBannerReminder(false)
                updateState { copy(nfts = nfts.copy(showEnergyBanner = false)) }
            }

            is WalletAction.CollectiblesExpandClick -> {
                // The preference then saves state.nfts.expandedItems, which is read after the
                // toggle, so a saved choice overrides the has-collectibles default in
                // applyOverview.
                updateState { copy(nfts = nfts.copy(expandedItems = ! state.nfts.expandedItems)) }
                walletPreferences.setCollectiblesExpanded(state.nfts.expandedItems)
            }

            is WalletAction.BlockchainSelected ->
                tryEmitEvent(WalletEvent.ChangeBlockchain(action.blockchain))

            is WalletAction.DiscoverCryptoClicked -> tryEmitEvent(WalletEvent.OpenDiscoverMarket(stocks = false))
            is WalletAction.DiscoverStocksClicked -> tryEmitEvent(WalletEvent.OpenDiscoverMarket(stocks = true))

            is WalletAction.WhatAreTokenizedStocksClicked ->
                tryEmitEvent(WalletEvent.OpenTokenizedStocksInfo)

            is WalletAction.WhatIsEthereumClicked ->
                tryEmitEvent(WalletEvent.OpenWhatIsEthereum)

            is WalletAction.ContactSupportClicked ->
                tryEmitEvent(WalletEvent.OpenContactSupport)

            is WalletAction.NotificationsAndAlertsClicked ->
                tryEmitEvent(WalletEvent.OpenNotificationsAndAlerts)

            is WalletAction.SettingsClicked ->
                tryEmitEvent(WalletEvent.OpenSettings)

            is WalletAction.GettingStartedGuidesClicked ->
                tryEmitEvent(WalletEvent.OpenGettingStartedGuides)

            is WalletAction.SuggestionBoxClicked ->
                tryEmitEvent(WalletEvent.OpenSuggestionBox)

            is WalletAction.RequestNotificationPermission -> {
                // The push alert is shown at most once per view model; the permission request is
                // raised only from the alert's callback, after the user accepts it.
                if (!state.isNotificationAlertShown) {
                    tryEmitEvent(WalletEvent.ShowTurnPushAlert { tryEmitEvent(WalletEvent.RequestNotificationPermission) })
                    updateState { copy(isNotificationAlertShown = true) }
                }
            }
        }
    }

    /** Reports the analytics event that belongs to an action, if any. */
    private fun trackAnalytics(action: WalletAction) {
        // Actions without a matching branch report nothing; chain selection is the only one built
        // as a full event with the chain and a screen property.
        when (action) {
            is WalletAction.BlockchainSelected ->
                analyticsRepository.submitEvent(viewModelScope,
                    AnalyticsEvent(AnalyticsEvent.Id.GENERAL_CHAIN_SELECTION_CLICKED, action.blockchain, mapOf("screen" to "Wallet")),
                )

            is WalletAction.AccountClicked ->
                track(AnalyticsEvent.Id.WALLET_ACCOUNT_CLICKED)

            is WalletAction.HistoryClicked ->
                track(AnalyticsEvent.Id.WALLET_HISTORY_CLICKED)

            is WalletAction.QrScanClicked ->
                track(AnalyticsEvent.Id.WALLET_SCAN_QR_CLICKED)

            is WalletAction.EnergyChipClicked ->
                track(AnalyticsEvent.Id.WALLET_ENERGY_CLICKED)

            is WalletAction.PeriodSelected ->
                track(AnalyticsEvent.Id.WALLET_GRAPH_PERIOD_CLICKED, "period" to action.period.label.lowercase(Locale.ROOT))

            is WalletAction.BackupBannerClicked ->
                track(AnalyticsEvent.Id.WALLET_BACKUP_BANNER_CLICKED)

            is WalletAction.TradeHoldBannerClicked ->
                track(AnalyticsEvent.Id.BANNER_CLICKED, "banner" to "trade_hold", "screen" to "wallet")

            is WalletAction.Season12BannerClicked ->
                track(AnalyticsEvent.Id.BANNER_CLICKED, "banner" to "season_12", "screen" to "wallet")

            is WalletAction.Season12BannerDismissed ->
                track(AnalyticsEvent.Id.BANNER_CLOSED, "banner" to "season_12", "screen" to "wallet")

            is WalletAction.AnthropicBannerClicked ->
                track(AnalyticsEvent.Id.BANNER_CLICKED, "banner" to "stock_ant", "screen" to "wallet")

            is WalletAction.SolanaMoveBannerClicked ->
                track(AnalyticsEvent.Id.BANNER_CLICKED, "banner" to "move_sol_to_mew", "screen" to "wallet")

            is WalletAction.BuyClicked ->
                track(AnalyticsEvent.Id.WALLET_WELCOME_START_BUYING_CLICKED)

            is WalletAction.TokenClicked ->
                track(
                    if (action.token.rwa) AnalyticsEvent.Id.WALLET_STOCKS_TOKEN_CLICKED
                    else AnalyticsEvent.Id.WALLET_CRYPTO_TOKEN_CLICKED,
                )

            is WalletAction.TokenPriceChipClicked ->
                track(
                    if (action.rwa) AnalyticsEvent.Id.WALLET_STOCKS_PRICE_CLICKED
                    else AnalyticsEvent.Id.WALLET_CRYPTO_PRICE_CLICKED,
                )

            is WalletAction.ViewAllCryptoClicked ->
                track(AnalyticsEvent.Id.WALLET_CRYPTO_VIEW_ALL_CLICKED)

            is WalletAction.ViewAllStocksClicked ->
                track(AnalyticsEvent.Id.WALLET_STOCKS_VIEW_ALL_CLICKED)

            is WalletAction.DiscoverCryptoClicked ->
                track(AnalyticsEvent.Id.WALLET_CRYPTO_DISCOVER_CLICKED)

            is WalletAction.DiscoverStocksClicked ->
                track(AnalyticsEvent.Id.WALLET_STOCKS_DISCOVER_CLICKED)

            is WalletAction.NftClicked ->
                track(AnalyticsEvent.Id.WALLET_COLLECTIBLES_NFT_CLICKED)

            is WalletAction.CollectiblesExpandClick ->
                track(AnalyticsEvent.Id.WALLET_COLLECTIBLES_EXPAND_CLICKED, "expanded" to !state.nfts.expandedItems)

            is WalletAction.MewUniverseClicked ->
                track(AnalyticsEvent.Id.WALLET_COLLECTIBLES_MY_COLLECTION_CLICKED)

            is WalletAction.OtherCollectiblesClicked ->
                track(AnalyticsEvent.Id.WALLET_COLLECTIBLES_VIEW_ALL_CLICKED)

            is WalletAction.StartCollectionClicked ->
                track(AnalyticsEvent.Id.WALLET_COLLECTIBLES_START_COLLECTION_CLICKED)

            is WalletAction.CollectiblesEnergyBannerDismissed ->
                track(AnalyticsEvent.Id.WALLET_COLLECTIBLES_ENERGY_BANNER_CLOSE_CLICKED)

            is WalletAction.WhatIsEthereumClicked ->
                track(AnalyticsEvent.Id.WALLET_LINKS_EDUCATION_CLICKED)

            is WalletAction.GettingStartedGuidesClicked ->
                track(AnalyticsEvent.Id.WALLET_LINKS_GUIDES_CLICKED)

            is WalletAction.NotificationsAndAlertsClicked ->
                track(AnalyticsEvent.Id.WALLET_LINKS_NOTIFICATIONS_CLICKED)

            is WalletAction.SettingsClicked ->
                track(AnalyticsEvent.Id.WALLET_LINKS_SETTINGS_CLICKED)

            else -> Unit
        }
    }

    /** Submits an analytics event with the given properties. */
    private fun track(id: AnalyticsEvent.Id, vararg properties: Pair<String, Any?>) {
        // Properties are passed through to the repository, which submits on viewModelScope.
        analyticsRepository.submitEvent(viewModelScope, id, *properties)
    }

    /** The addresses of the current chain's accounts. */
    fun currentChainAddresses(): List<Address> = lastAccounts.map { it.address }

    /** Selects the account with the given address if it is in the current account list. */
    fun onOpenAccountDeeplink(address: Address) {
        // Addresses are compared by their address string; an address not in the last list is
        // ignored, and a match goes through dispatch like a user selection.
        val match = lastAccounts.find { it.address.address == address.address } ?: return
        dispatch(WalletAction.AccountSelected(match))
    }

    /**
     * Called by the screen once the refresh it started has ended, which hides the pull-to-refresh
     * indicator.
     */
    fun onRefreshFinished() {
        updateState { copy(isRefreshing = false) }
    }

    fun refreshAccounts() {
        accountRepository.refresh()
    }

    /**
     * Visibility follows the gateway at the time of the call; the accounts flow calls this on
     * every emission.
     */
    fun refreshBackupBanner() {
        updateState { copy(banners = banners.copy(backupRequired = walletStates.shouldShowBackupContainer())) }
    }

    /**
     * The banner is allowed only while it has not been dismissed and its reward has not been
     * claimed.
     */
    private fun isTradeHoldBannerLocallyAllowed(): Boolean =
        !walletPreferences.isTradeHoldBannerDismissed() && !walletPreferences.isTradeHoldRewardClaimed()

    fun refreshTradeHoldBanner() {
        // When local preferences already rule the banner out, it is hidden without asking the use
        // case.
        if (!isTradeHoldBannerLocallyAllowed()) {
            updateState { copy(banners = banners.copy(tradeHoldVisible = false)) }
            return
        }
        viewModelScope.launch {
            // Any failure counts as no info, and the banner is hidden; a cancellation still cancels.
            val info = runCatching { tradeAndHoldInfo() }.onFailure { if (it is CancellationException) throw it }.getOrNull()
            // The preferences are checked again after the call returns, so a dismissal or claim
            // made while the call was running still hides the banner.
            updateState {
                copy(banners = banners.copy(tradeHoldVisible = info != null && isTradeHoldBannerLocallyAllowed()))
            }
        }
    }

    /**
     * Only the repository changes here; the header follows through the activeAccount flow.
     */
    fun selectAccountByAddress(address: Address) {
        accountRepository.setActiveAccount(address.address)
    }

    /** Shows or hides the energy-collect banner and its snackbar. */
    fun setEnergyBannerVisible(visible: Boolean) {
        // The previous value is read before the update, so the snackbar changes only when
        // visibility flips: false to true shows it, true to false dismisses it, and an unchanged
        // value does neither.
        val rwaAvailable = state.balance.rwaAvailable
        updateState {
            copy(
                balance = balance.copy(rwaAvailable = visible),
                nfts = nfts.copy(showEnergyBanner = visible),
            )
        }
        if (visible == rwaAvailable) return
        if (visible) {
            // Accepting the snackbar behaves like a click on the universe item, so the energy
            // screen opens.
            tryEmitEvent(MainSnackbarEvent.ShowEnergyCollect(onResult = { if (it) dispatch(WalletAction.MewUniverseClicked) }))
        } else {
            tryEmitEvent(MainSnackbarEvent.DismissEnergyCollect)
        }
    }

    /**
     * The address waits until it shows up in the account list, and the accounts flow then shows
     * the collision dialog once.
     */
    fun trackWatchOnlyCollision(address: Address) {
        pendingWatchOnlyAddress = address
    }

    /** Shows the first in-flight swap as a snackbar, or dismisses it when there is none. */
    fun onSwappingChecked(swapping: List<Swap>) {
        // Only the first swap in the list is shown; tapping it opens the swap history, and an
        // empty list dismisses any swap snackbar.
        swapping.firstOrNull()
            ?.let { tryEmitEvent(MainSnackbarEvent.ShowSwapping(it, onResult = { dispatch(WalletAction.SwapClicked) })) }
            ?: tryEmitEvent(MainSnackbarEvent.DismissSwapping)
    }

    fun onTransactionsLoaded(list: List<*>?) {
        // A null or empty list marks the header as having no history.
        val has = !list.isNullOrEmpty()
        updateState { copy(header = header.copy(hasHistory = has)) }
    }

    /** Deterministic random-walk series used as the chart's loading placeholder. */
    private fun loadingMockChart(count: Int): List<Float> {
        // The count is clamped to 60..400, so 220 stays 220 while 0 becomes 60; the fixed seed
        // gives the same series on every call, so the placeholder does not jump between loads.
        val safeCount = count.coerceIn(60, 400)
        var rngState = 0x5DEECE66DL
        fun nextRandom(): Float {
            // The state advances as a linear congruential step kept to 48 bits, and sixteen bits
            // of it, divided by 65535, give a value from 0 to 1.
            rngState = rngState * 25214903917L + 11L and 0xFFFF_FFFF_FFFFL
            val value = (rngState ushr 16).toInt() and 0xFFFF
            return value / 65535f
        }
        var previousY = 0.5f
        return List(safeCount) {
            val volatility = 0.06f
            val mean = 0.5f
            val reversion = 0.025f
            // Each step is a random move of up to 0.03 up or down plus a pull toward 0.5; from 0.5
            // with a random value of 1 the next point is 0.53, and a random value of 0 then gives
            // 0.53 - 0.03 - 0.00075 = 0.49925.
            val step = (nextRandom() - 0.5f) * volatility - (previousY - mean) * reversion
            // Points are clamped to 0.12..0.88, which keeps the line inside the chart area.
            previousY = (previousY + step).coerceIn(0.12f, 0.88f)
            previousY
        }
    }

    companion object {
        private const val TAG = "WalletVM"

        /**
         * Created once with the default locale of the moment, so labels keep that locale's month
         * names if the locale changes later.
         */
        private val LabelDateFormat = SimpleDateFormat("MMM d, HH:mm", Locale.getDefault())
    }
}
