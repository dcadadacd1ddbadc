/*
 * Re-checks the status of one pending transaction and picks the lookup by blockchain.
 */
package com.ralrator.mewwalletui.feature.main.mvi.domain.usecase

import com.ralrator.mewwalletbl.data.api.TransactionStatus
import com.ralrator.mewwalletui.core.extension.isSol
import com.ralrator.mewwalletui.feature.account.data.TxnInfo
import com.ralrator.mewwalletui.feature.main.mvi.domain.TransactionsRepository

class RefreshPendingTransactionStatusUseCase(
    private val repository: TransactionsRepository,
) {
    suspend operator fun invoke(transaction: TxnInfo) {
        // Any status other than pending returns early, so settled transactions make no repository
        // call.
        if (transaction.status != TransactionStatus.PENDING) return

        // Solana transactions use their own status lookup, and every other chain reads the node
        // receipt.
        if (transaction.blockchain.isSol) {
            repository.refreshSolTransactionStatus(transaction)
        } else {
            repository.refreshTransactionStatusFromNodeReceipt(transaction)
        }
    }
}
