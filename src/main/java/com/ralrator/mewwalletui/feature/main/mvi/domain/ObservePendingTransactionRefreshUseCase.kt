/*
 * Polls an account's pending transactions for status changes for as long as any are pending. It
 * watches the account's transactions and keeps only PENDING ones. Each time that set changes, it
 * restarts a ticker, and on each tick it refreshes either the whole account or each pending
 * transaction. The returned flow does nothing until collected and exists only to drive these side
 * effects.
 */
package com.ralrator.mewwalletui.feature.main.mvi.domain

import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.TransactionStatus
import com.ralrator.mewwalletui.feature.account.data.TxnInfo
import com.ralrator.mewwalletui.feature.main.mvi.domain.common.tickerFlow
import com.ralrator.mewwalletui.feature.main.mvi.domain.usecase.ObserveTransactionsUseCase
import com.ralrator.mewwalletui.feature.main.mvi.domain.usecase.RefreshPendingTransactionStatusUseCase
import com.ralrator.mewwalletui.feature.main.mvi.domain.usecase.RefreshTransactionsUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class ObservePendingTransactionRefreshUseCase(
    private val observeTransactionsUseCase: ObserveTransactionsUseCase,
    private val refreshTransactionsUseCase: RefreshTransactionsUseCase,
    private val refreshPendingTransactionStatusUseCase: RefreshPendingTransactionStatusUseCase
) {

    operator fun invoke(accountId: Long): Flow<Unit> {
        return observeTransactionsUseCase.invoke(accountId)
            .map { it.filter { it.status == TransactionStatus.PENDING } }
            .distinctUntilChanged()
            .flatMapLatest { pendingTxns ->
                if (pendingTxns.isEmpty()) emptyFlow<Unit>()
                else tickerFlow(REFRESH_INTERVAL).onEach {
                    // Any pending Ethereum transaction triggers a full refresh; otherwise each status is refreshed
                    if (pendingTxns.any { it.blockchain == Blockchain.ETHEREUM }) {
                        refreshTransactionsUseCase.invoke(accountId)
                    } else {
                        pendingTxns.forEach {
                            refreshPendingTransactionStatusUseCase(it)
                        }
                    }
                }
            }
    }

    companion object {
        /**
         * The interval passed to tickerFlow between refresh rounds.
         */
        private const val REFRESH_INTERVAL = 10_000L
    }
}
