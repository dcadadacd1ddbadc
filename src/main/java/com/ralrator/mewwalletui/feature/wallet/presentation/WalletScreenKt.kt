/*
 * Renders the wallet home screen from a WalletViewModel. It collects the view model's state flow,
 * sends its one-off events to the navigators read from composition locals, and lays out a
 * blockchain selector, a header and a pull-to-refresh list of sections. Each user interaction
 * becomes a WalletAction passed to viewModel.dispatch, so the screen keeps no state of its own and
 * recomposes from whatever stateFlow emits. Some list items, such as the period filter and the
 * banners, appear only while the matching state flag is set. A snackbar host is composed after the
 * main column.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.navigation.LocalNavigator
import com.ralrator.mewwalletui.core.navigation.dialog.LocalDialogNavigator
import com.ralrator.mewwalletui.core.navigation.fragment.LocalFragmentNavigator
import com.ralrator.mewwalletui.core.navigation.sheet.LocalSheetNavigator
import com.ralrator.mewwalletui.core.navigation.snackbar.LocalSnackbarNavigator
import com.ralrator.mewwalletui.core.navigation.snackbar.SnackbarHost
import com.ralrator.mewwalletui.core.presentation.event.ObserveUiEvents
import com.ralrator.mewwalletui.feature.main.mvi.navigation.snackbar.rememberWalletSnackbarRegistry
import com.ralrator.mewwalletui.feature.main.mvi.presentation.component.AnthropicBanner
import com.ralrator.mewwalletui.feature.stocks.RwaUtils
import com.ralrator.mewwalletui.feature.wallet.mvi.WalletAction
import com.ralrator.mewwalletui.feature.wallet.presentation.section.BackupBannerSection
import com.ralrator.mewwalletui.feature.wallet.presentation.section.BalanceCard
import com.ralrator.mewwalletui.feature.wallet.presentation.section.BlockchainSelector
import com.ralrator.mewwalletui.feature.wallet.presentation.section.CollectiblesSection
import com.ralrator.mewwalletui.feature.wallet.presentation.section.CryptoEmptyContent
import com.ralrator.mewwalletui.feature.wallet.presentation.section.FooterSection
import com.ralrator.mewwalletui.feature.wallet.presentation.section.PeriodFilterSection
import com.ralrator.mewwalletui.feature.wallet.presentation.section.PriceChartSection
import com.ralrator.mewwalletui.feature.wallet.presentation.section.QuickActionsSection
import com.ralrator.mewwalletui.feature.wallet.presentation.section.SolanaMoveBannerSection
import com.ralrator.mewwalletui.feature.wallet.presentation.section.StocksEmptyContent
import com.ralrator.mewwalletui.feature.wallet.presentation.section.TokensSection
import com.ralrator.mewwalletui.feature.wallet.presentation.section.WalletHeader
import androidx.compose.runtime.collectAsState

/**
 * The caller's modifier goes only on the outer column; every inner section builds its own
 * Modifier, so padding or size from the caller does not reach the list items.
 */
@Composable
fun WalletScreen(
    viewModel: WalletViewModel,
    modifier: Modifier = Modifier,
) {
    // These five navigators are read at this point in the tree and shared by ObserveUiEvents and
    // SnackbarHost below, so both use the same navigation instances.
    val navigator = LocalNavigator.current
    val sheetNavigator = LocalSheetNavigator.current
    val fragmentNavigator = LocalFragmentNavigator.current
    val snackbarNavigator = LocalSnackbarNavigator.current
    val dialogNavigator = LocalDialogNavigator.current

    // collectAsState recomposes the screen on each emission. The click lambdas below read state
    // when they run, so a click on the account uses the header account from the latest collected
    // state.
    val state by viewModel.stateFlow.collectAsState()
    val screenVisible by viewModel.screenVisible.collectAsState()

    // Events from the view model are routed through the navigators. Any event it does not route
    // goes back to the view model through onUnhandledEvent.
    ObserveUiEvents(
        viewModel.events,
        navigator,
        sheetNavigator,
        fragmentNavigator,
        snackbarNavigator,
        dialogNavigator,
        onUnhandledEvent = viewModel::onUnhandledEvent,
    )

    // Selector and header take their natural height. The refresh box below has weight(1f), so the
    // list fills whatever height is left in the column.
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        BlockchainSelector(
            blockchain = state.header.blockchain,
            onSelect = { viewModel.dispatch(WalletAction.BlockchainSelected(it)) },
            modifier = Modifier.padding(start = 16.dp, top = 12.dp),
        )

        // The safe call sends a null address when no account is set, so the view model has to
        // handle AccountClicked(null).
        WalletHeader(
            state = state.header,
            onAccountClick = { viewModel.dispatch(WalletAction.AccountClicked(state.header.account?.address)) },
            onAction = viewModel::dispatch,
        )

        // The spinner is driven only by state.isRefreshing. After RefreshRequested it stays
        // visible until the view model emits a state with the flag cleared.
        PullToRefreshBox(
            isRefreshing = state.isRefreshing,
            onRefresh = { viewModel.dispatch(WalletAction.RefreshRequested) },
            modifier = Modifier.weight(1f),
        ) {
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
            ) {
            // Each item has a fixed string key, so LazyColumn keeps each section's state and
            // scroll position when conditional items above it appear or disappear. For example,
            // when the period filter is hidden, "actions" keeps its identity instead of shifting
            // to a new slot.
            item(key = "balance") {
                // The balance card is told it is selecting while the chart is loading, which ties
                // the two sections to one loading flag.
                BalanceCard(
                    state = state.balance,
                    onAction = viewModel::dispatch,
                    selecting = state.chart.isLoading,
                )
            }
            item(key = "chart") {
                PriceChartSection(
                    state = state.chart,
                    onAction = viewModel::dispatch,
                )
            }
            // The period filter is left out while the chart shows its welcome content. Changing
            // the chart's welcome flag therefore adds or removes a list item.
            if (!state.chart.showWelcome) {
                item(key = "period") {
                    PeriodFilterSection(
                        period = state.chart.period,
                        onAction = viewModel::dispatch,
                    )
                }
            }
            item(key = "actions") {
                QuickActionsSection(onAction = viewModel::dispatch)
            }

            // All three checks must pass: the banner flag, RwaUtils.isRwaAllowed(), and an
            // announcement whose id is exactly "stock_ant". Dismissing it through the dispatched
            // action only matters once the view model clears anthropicVisible.
            if (
                state.banners.anthropicVisible &&
                RwaUtils.isRwaAllowed() &&
                state.announcements.firstOrNull { it.id == "stock_ant" } != null
            ) {
                item(key = "anthropic") {
                    AnthropicBanner(
                        onClick = { viewModel.dispatch(WalletAction.AnthropicBannerClicked) },
                        onDismiss = { viewModel.dispatch(WalletAction.AnthropicBannerDismissed) },
                        modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
                    )
                }
            }

            // The Season 12 and trade-hold banners follow the same pattern: a state flag gates the
            // item, and each click or dismissal is a separate action, so hiding a banner depends
            // on the view model updating the flag.
            if (state.banners.season12Visible) {
                item(key = "season_12") {
                    com.ralrator.mewwalletui.feature.energy.presentation.component.Season12Banner(
                        onClick = { viewModel.dispatch(WalletAction.Season12BannerClicked) },
                        onDismiss = { viewModel.dispatch(WalletAction.Season12BannerDismissed) },
                        modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
                    )
                }
            }

            if (state.banners.tradeHoldVisible) {
                item(key = "trade_hold") {
                    com.ralrator.mewwalletui.feature.energy.presentation.component.TradeHoldBanner(
                        onClick = { viewModel.dispatch(WalletAction.TradeHoldBannerClicked) },
                        onDismiss = { viewModel.dispatch(WalletAction.TradeHoldBannerDismissed) },
                        modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
                    )
                }
            }

            if (state.banners.solanaMoveVisible) {
                item(key = "solana_move") {
                    SolanaMoveBannerSection(
                        onAction = viewModel::dispatch,
                    )
                }
            }

            // The backup banner is shown only while backupRequired is true, and it passes its
            // actions straight to dispatch.
            if (state.banners.backupRequired) {
                item(key = "backup") {
                    BackupBannerSection(
                        onClick = viewModel::dispatch,
                    )
                }
            }

            // The crypto and stocks sections use the same TokensSection with different data. The
            // boolean in TokenPriceChipClicked tells the view model which section the chip was
            // tapped in: false here, true for stocks. Both sections take the hidden flag from the
            // balance state, so hiding the balance also hides the token values.
            item(key = "crypto") {
                TokensSection(
                    title = stringResource(R.string.crypto),
                    tokens = state.tokens.crypto,
                    totalCount = state.tokens.cryptoTotal,
                    hidden = state.balance.isHidden,
                    displayMode = state.tokens.displayMode,
                    emptyContent = {
                        CryptoEmptyContent(
                            onDiscoverClick = { viewModel.dispatch(WalletAction.DiscoverCryptoClicked) },
                        )
                    },
                    onTokenClick = { viewModel.dispatch(WalletAction.TokenClicked(it)) },
                    onViewAllClick = { viewModel.dispatch(WalletAction.ViewAllCryptoClicked) },
                    onPriceChipClick = { viewModel.dispatch(WalletAction.TokenPriceChipClicked(false)) },
                )
            }
            // Unlike crypto, the stocks empty state has a second link that explains tokenized
            // stocks, with its own action.
            item(key = "stocks") {
                TokensSection(
                    title = stringResource(R.string.stocks_and_etfs),
                    tokens = state.tokens.stocks,
                    totalCount = state.tokens.stocksTotal,
                    hidden = state.balance.isHidden,
                    displayMode = state.tokens.displayMode,
                    emptyContent = {
                        StocksEmptyContent(
                            onDiscoverClick = { viewModel.dispatch(WalletAction.DiscoverStocksClicked) },
                            onWhatAreTokenizedStocksClick = { viewModel.dispatch(WalletAction.WhatAreTokenizedStocksClicked) },
                        )
                    },
                    onTokenClick = { viewModel.dispatch(WalletAction.TokenClicked(it)) },
                    onViewAllClick = { viewModel.dispatch(WalletAction.ViewAllStocksClicked) },
                    onPriceChipClick = { viewModel.dispatch(WalletAction.TokenPriceChipClicked(true)) },
                )
            }
            // Chips are shown only when the collection is not empty, which inverts
            // emptyCollectibles. The link to other collectibles follows nfts.hasMore.
            item(key = "collectibles") {
                CollectiblesSection(
                    items = state.nfts.items,
                    expandedItems = state.nfts.expandedItems,
                    showEnergyBanner = state.nfts.showEnergyBanner,
                    showChips = !state.nfts.emptyCollectibles,
                    onItemClick = { viewModel.dispatch(WalletAction.NftClicked(it)) },
                    onExpandItems = { viewModel.dispatch(WalletAction.CollectiblesExpandClick) },
                    onMewUniverseClick = { viewModel.dispatch(WalletAction.MewUniverseClicked) },
                    onEnergyBannerDismiss = { viewModel.dispatch(WalletAction.CollectiblesEnergyBannerDismissed) },
                    onStartCollectionClick = { viewModel.dispatch(WalletAction.StartCollectionClicked) },
                    onEnergyBannerClick = { viewModel.dispatch(WalletAction.EnergyBannerClicked) },
                    onOtherCollectiblesClick = { viewModel.dispatch(WalletAction.OtherCollectiblesClicked) },
                    showOtherCollectibles = state.nfts.hasMore,
                )
            }
            item(key = "footer") {
                FooterSection(null, onAction = viewModel::dispatch)
            }
            }
        }
    }

    // The snackbar host is composed after the column, as its sibling. It uses the same
    // snackbarNavigator that ObserveUiEvents received, and the registry is remembered across
    // recompositions.
    SnackbarHost(rememberWalletSnackbarRegistry(), snackbarNavigator)
}
