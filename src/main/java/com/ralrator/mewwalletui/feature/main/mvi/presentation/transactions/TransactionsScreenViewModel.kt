/*
 * Runs the transaction-history screen for a single account by turning streams of transaction data
 * into reducer mutations. On creation it sends a screen-shown analytics event, starts collecting
 * transactions, starts the pending-refresh flow and launches one refresh. The transactions flow
 * emits Loading first, then Empty or Content for each data list. Every state change goes through
 * applyMutation. While the mapped list holds a PENDING item, a once-per-second loop applies timer
 * mutations, and the loop stops when no pending item remains, the list is empty or the view model
 * is cleared.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions

import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.api.TransactionStatus
import com.ralrator.mewwalletui.core.di.AnalyticsRepository
import com.ralrator.mewwalletui.core.presentation.event.UiEvent
import com.ralrator.mewwalletui.core.presentation.state.StatefulViewModel
import com.ralrator.mewwalletui.feature.main.mvi.domain.ObservePendingTransactionRefreshUseCase
import com.ralrator.mewwalletui.feature.main.mvi.domain.usecase.ObserveTransactionsUseCase
import com.ralrator.mewwalletui.feature.main.mvi.domain.usecase.RefreshTransactionsUseCase
import com.ralrator.mewwalletui.feature.main.mvi.navigation.MainEvent
import com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.mapper.TransactionsUiMapper
import com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.model.TransactionListItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class TransactionsScreenViewModel(
    private val observeTransactionsUseCase: ObserveTransactionsUseCase,
    private val observePendingTransactionRefreshUseCase: ObservePendingTransactionRefreshUseCase,
    private val refreshTransactionsUseCase: RefreshTransactionsUseCase,
    private val mapper: TransactionsUiMapper,
    private val reducer: TransactionsReducer,
    private val analyticsRepository: AnalyticsRepository,
    private val accountId: Long,
) : StatefulViewModel<TransactionsScreenState, UiEvent>(TransactionsScreenState()) {

    /**
     * Holds the running refresh. While it is active, further refresh requests return at once.
     */
    private var refreshJob: Job? = null
    /**
     * This is non-null only while the timer loop runs. It guards against starting a second loop on
     * each Content emission.
     */
    private var pendingTimerJob: Job? = null

    init {
        analyticsRepository.submitEvent(
            viewModelScope,
            AnalyticsEvent.Id.GENERAL_SCREEN_SHOWN,
            "screen" to "Wallet-TransactionHistory",
        )
        observeTransactions()
        observePendingRefresh()
        refreshTransactions()
    }

    private fun applyMutation(mutation: TransactionsMutation) {
        // The new state is computed from the current state before updateState runs, so the lambda
        // ignores its argument.
        val newState = reducer.reduce(state, mutation)
        updateState { newState }
    }

    private fun observePendingRefresh() {
        // Errors are logged and end collection, and the flow is not retried.
        observePendingTransactionRefreshUseCase(accountId)
            .catch { e -> MewLog.e("TransactionsScreenViewModel", "Pending refresh observe error", e) }
            .launchIn(viewModelScope)
    }

    private fun observePendingTimersIfNeeded(items: List<TransactionListItem>) {
        // Only Item entries count, and only when their status is PENDING. Other list entries are
        // ignored.
        val hasPending = items.any { it is TransactionListItem.Item && it.rawInfo.status == TransactionStatus.PENDING }
        if (hasPending) {
            // If a loop is already running, a new Content emission with pending items keeps that
            // loop instead of restarting it.
            if (pendingTimerJob != null) return
            pendingTimerJob = viewModelScope.launch {
                while (isActive) {
                    // Each tick passes the wall-clock time, so two ticks one interval apart pass
                    // values about 1000 ms apart.
                    applyMutation(TransactionsMutation.UpdatePendingTimers(System.currentTimeMillis()))
                    delay(PENDING_TIMER_INTERVAL)
                }
            }
        } else {
            stopPendingTimerUpdates()
        }
    }

    private fun observeTransactions() {
        observeTransactionsUseCase(accountId)
            .map { data ->
                if (data.isEmpty()) {
                    // An empty list maps to Empty, not to Content with no items. The handler below
                    // also stops the timer for it.
                    TransactionsMutation.Empty
                } else {
                    TransactionsMutation.Content(mapper.map(data))
                }
            }
            .onStart { emit(TransactionsMutation.Loading) }
            .onEach { mutation ->
                applyMutation(mutation)
                // Timer handling runs after the mutation is applied, so the loop's first tick
                // already works on the new list.
                when (mutation) {
                    is TransactionsMutation.Content -> observePendingTimersIfNeeded(mutation.items)
                    TransactionsMutation.Empty -> stopPendingTimerUpdates()
                    else -> Unit
                }
            }
            .launchIn(viewModelScope)
    }

    private fun refreshTransactions(pullToRefresh: Boolean = false) {
        // A call made while a refresh runs is dropped. For pull-to-refresh this means its
        // Refreshing mutation is never applied.
        if (refreshJob?.isActive == true) return
        refreshJob = viewModelScope.launch {
            // Only pull-to-refresh applies Refreshing. The refresh launched from init runs without
            // it.
            if (pullToRefresh) {
                applyMutation(TransactionsMutation.Refreshing)
            }
            try {
                refreshTransactionsUseCase(accountId)
            } catch (e: Exception) {
                MewLog.e("TransactionsScreenViewModel", "RefreshTransactions error", e)
            } finally {
                // Because this sits in finally, RefreshComplete follows every attempt, whether it
                // succeeds, throws or is cancelled.
                applyMutation(TransactionsMutation.RefreshComplete)
                // Clearing the field lets the next call start a new job.
                refreshJob = null
            }
        }
    }

    private fun stopPendingTimerUpdates() {
        pendingTimerJob?.cancel()
        pendingTimerJob = null
    }

    fun onBackClick() {
        tryEmitEvent(MainEvent.NavigateBack)
    }

    override fun onCleared() {
        stopPendingTimerUpdates()
        super.onCleared()
    }

    fun onPullToRefresh() {
        refreshTransactions(pullToRefresh = true)
    }

    fun onTransactionClick(item: TransactionListItem.Item) {
        analyticsRepository.submitEvent(
            viewModelScope,
            AnalyticsEvent.Id.WALLET_TRANSACTIONS_HISTORY_TRANSACTION_CLICKED,
        )
        tryEmitEvent(MainEvent.NavigateToTransactionDetails(item.rawInfo))
    }

    /**
     * Builds a view model bound to one accountId, which every use-case call in this class uses.
     */
    interface MyFactory {
        fun create(accountId: Long): TransactionsScreenViewModel
    }

    companion object {
        /**
         * The timer tick period, in milliseconds.
         */
        private const val PENDING_TIMER_INTERVAL = 1000L
    }
}
