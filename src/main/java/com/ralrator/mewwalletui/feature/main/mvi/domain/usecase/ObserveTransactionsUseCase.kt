/*
 * Exposes the repository's transaction flow for one account id as a callable use case, with no
 * filtering or mapping.
 */
package com.ralrator.mewwalletui.feature.main.mvi.domain.usecase

import com.ralrator.mewwalletui.feature.account.data.TxnInfo
import com.ralrator.mewwalletui.feature.main.mvi.domain.TransactionsRepository
import kotlinx.coroutines.flow.Flow

class ObserveTransactionsUseCase(
    private val repository: TransactionsRepository,
) {
    operator fun invoke(accountId: Long): Flow<List<TxnInfo>> =
        repository.observeTransactions(accountId)
}
