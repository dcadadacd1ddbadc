/*
 * Refreshes one account's transactions inside the coordinator lock, so refresh calls sharing that
 * coordinator run one at a time instead of overlapping.
 */
package com.ralrator.mewwalletui.feature.main.mvi.domain.usecase

import com.ralrator.mewwalletui.feature.main.mvi.domain.TransactionsRepository
import com.ralrator.mewwalletui.feature.main.mvi.domain.transactions.TransactionsRefreshCoordinator

class RefreshTransactionsUseCase(
    private val repository: TransactionsRepository,
    private val coordinator: TransactionsRefreshCoordinator,
) {
    suspend operator fun invoke(accountId: Long) {
        coordinator.refresh {
            repository.refreshTransactions(accountId)
        }
    }
}
