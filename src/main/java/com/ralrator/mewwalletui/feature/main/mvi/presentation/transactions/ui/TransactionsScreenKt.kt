/*
 * Shows one account's transaction list, with pull-to-refresh, a loading spinner and an empty
 * message. TransactionsScreen gets a view model for the given account, sends its one-off events to
 * the navigators, and collects its state to pick one of three bodies. Pulling, tapping back and
 * tapping a row call back into the view model, whose next state redraws the screen. One
 * LazyListState is shared by the list and by the top-bar divider, which appears only once the
 * content has scrolled.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.navigation.LocalNavigator
import com.ralrator.mewwalletui.core.navigation.fragment.LocalFragmentNavigator
import com.ralrator.mewwalletui.core.presentation.event.ObserveUiEvents
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.TransactionsScreenViewModel
import com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.model.TransactionListItem
import com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.ui.components.TransactionRow

/**
 * The view model is keyed by account, so each account gets its own instance; for accountId 7 the
 * key is "account_id=7", and creationCallback passes that same id to the assisted factory.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TransactionsScreen(
    accountId: Long,
    model: TransactionsScreenViewModel = hiltViewModel<TransactionsScreenViewModel, TransactionsScreenViewModel.MyFactory>(
        key = "account_id=$accountId",
        creationCallback = { factory -> factory.create(accountId) },
    ),
) {
    // Events come from model.events and are routed to the navigators taken from the composition
    // locals; any event these don't handle goes back to model.onUnhandledEvent.
    ObserveUiEvents(
        events = model.events,
        navigator = LocalNavigator.current,
        fragmentNavigator = LocalFragmentNavigator.current,
        backHandlerEnabled = true,
        onUnhandledEvent = model::onUnhandledEvent,
    )

    // The state is hoisted here, not inside TransactionsColumn, because TransactionsTopBarDivider
    // reads it too, and because it stays remembered while the body switches between loading, empty
    // and list.
    val listState = rememberLazyListState()
    // derivedStateOf makes readers recompose only when the Boolean flips, not on every scrolled
    // pixel.
    val isScrolled by remember {
        derivedStateOf {
            // True as soon as the list leaves its very top: index 0 with offset 0 gives false, and
            // index 0 with offset 5 gives true.
            listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0
        }
    }

    // Each new value emitted by stateFlow recomposes the screen.
    val uiState by model.stateFlow.collectAsState()

    // The refresh indicator follows uiState.refreshing, which is separate from uiState.loading, so
    // a refresh keeps the current body on screen.
    PullToRefreshBox(
        isRefreshing = uiState.refreshing,
        onRefresh = model::onPullToRefresh,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            TransactionsTopBar(
                onBack = model::onBackClick,
            )

            TransactionsTopBarDivider(isScrolled = isScrolled)

            // Order matters. A state that is both loading and empty shows the spinner, and the
            // list is drawn only when neither flag is set.
            when {
                uiState.loading -> {
                    LoadingContent()
                }

                uiState.isEmpty -> {
                    EmptyContent()
                }

                else -> {
                    val list = uiState.items

                    TransactionsColumn(
                        listState = listState,
                        list = list,
                        onClick = model::onTransactionClick,
                    )
                }
            }
        }
    }
}

@Composable
private fun TransactionsColumn(
    listState: LazyListState,
    list: List<TransactionListItem>,
    onClick: (TransactionListItem.Item) -> Unit,
) {
    // The navigation-bar insets become content padding, so the last row can scroll clear of the
    // system bar instead of being clipped by it.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = WindowInsets.navigationBars.asPaddingValues(),
    ) {
        // uniqueKey keeps row identity and scroll position across list updates, so keys must not
        // repeat within one list. contentType lets slots be reused only between rows of the same
        // kind.
        items(
            count = list.size,
            key = { index -> list[index].uniqueKey },
            contentType = { index ->
                when (list[index]) {
                    is TransactionListItem.Header -> "header"
                    is TransactionListItem.Item -> "item"
                    else -> null
                }
            },
        ) { index ->
            when (val item = list[index]) {
                is TransactionListItem.Header -> SectionHeader(item.title)

                is TransactionListItem.Item -> {
                    // Only Item rows get a click handler. Section headers do not react to taps.
                    TransactionRow(
                        item = item,
                        modifier = Modifier.clickable { onClick(item) },
                    )
                }
            }
        }
    }
}

@Composable
private fun TransactionsTopBar(
    onBack: () -> Unit,
) {
    // A fixed 56dp bar holds the back button and title at their vertical centre.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(
            onClick = onBack,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_back),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = MewTheme.colors.primaryLabel,
            )
        }

        Text(
            text = "Transactions",
            modifier = Modifier
                .padding(
                    start = 12.dp,
                ),
            color = MewTheme.colors.primaryLabel,
            style = MewTheme.typography.title3Bold,
        )
    }
}

@Composable
private fun TransactionsTopBarDivider(
    isScrolled: Boolean,
) {
    // At the top of the list no divider is drawn. After any scroll a 1dp separator line marks
    // where the content meets the bar.
    if (isScrolled) {
        HorizontalDivider(
            thickness = 1.dp,
            color = MewTheme.colors.separator,
        )
    }
}

@Composable
internal fun SectionHeader(text: String) {
    // The paddings add up to 20dp on each side, 16dp on top and 4dp below. The start = 0.dp adds
    // nothing to the 20dp horizontal padding before it.
    Text(
        text = text,
        modifier = Modifier
            .background(Color.Transparent)
            .padding(horizontal = 20.dp)
            .padding(
                start = 0.dp,
                top = 16.dp,
                bottom = 4.dp,
            ),
        color = MewTheme.colors.primaryLabel,
        style = MewTheme.typography.calloutRegular.copy(fontWeight = FontWeight.Normal),
    )
}

@Composable
private fun EmptyContent() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // The 72dp bottom padding is part of the centred box, so the text sits 36dp above the true
        // centre.
        Text(
            text = stringResource(R.string.account_transaction_empty),
            modifier = Modifier
                .background(Color.Transparent)
                .padding(horizontal = 20.dp)
                .padding(bottom = 72.dp),
            color = MewTheme.colors.tertiaryLabel,
            style = MewTheme.typography.subheadSemibold,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
private fun LoadingContent() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // The spinner fills the whole body while uiState.loading is true.
        CircularProgressIndicator(
            modifier = Modifier.size(40.dp),
            color = MewTheme.colors.brand,
        )
    }
}

@Composable
@PreviewLightDark
private fun Preview() {
    MewTheme {
        // Renders the full screen for account id 1 in both light and dark themes.
        TransactionsScreen(1L)
    }
}
