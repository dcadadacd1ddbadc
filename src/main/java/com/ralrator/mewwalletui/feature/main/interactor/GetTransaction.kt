/*
 * Looks up one stored transaction by its hash and turns it into a TxnInfo, using the same assembly
 * as the full history with a one-entry account map.
 */
package com.ralrator.mewwalletui.feature.main.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import com.ralrator.mewwalletui.feature.account.data.TxnInfo
import com.ralrator.mewwalletui.feature.account.interactor.GetTransactionHistory
import kotlinx.coroutines.CoroutineScope

class GetTransaction(viewModelScope: CoroutineScope) :
    BaseInteractor<TxnInfo, GetTransaction.Params>(
        viewModelScope
    ) {
    data class Params(val hash: String)

    override suspend fun run(params: Params): Either<Failure, TxnInfo> {
        /**
         * There are two nullable lookups here; a missing transaction and a missing owning account
         * both fall through to the DbError below, and the account's hide flag is not checked.
         */
        Database.instance.transactionsDao.getTransaction(params.hash)?.let { transaction ->
            Database.instance.accountsDao.get(transaction.accountId)?.let { account ->
                val txnInfo =
                    GetTransactionHistory.assembleHistory(mapOf(account.id to account), listOf(transaction))
                        .firstOrNull()
                if (txnInfo != null) {
                    return Either.Right(txnInfo)
                }
            }
        }
        /**
         * This is also reached when assembleHistory yields no entry for the pair.
         */
        return Either.Left(Failure.DbError("Transaction ${params.hash} not found"))
    }

}
