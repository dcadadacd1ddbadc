/*
 * Builds the short list of the latest transactions on the blockchain currently chosen in
 * persistent preferences, using only accounts that are not hidden. run takes no real input and
 * passes that chain to the companion's getLastHistory. getLastHistory joins stored transactions
 * with their owning accounts through GetTransactionHistory.assembleHistory, then sorts the result
 * and trims it.
 */
package com.ralrator.mewwalletui.feature.main.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import com.ralrator.mewwalletui.feature.account.data.TxnInfo
import com.ralrator.mewwalletui.feature.account.interactor.GetTransactionHistory
import kotlinx.coroutines.CoroutineScope

class GetLastTransaction(viewModelScope: CoroutineScope) :
    BaseInteractor<List<TxnInfo>, GetLastTransaction.Params>(
        viewModelScope
    ) {
    class Params
    override suspend fun run(params: Params): Either<Failure, List<TxnInfo>> {
        // The Params instance is ignored, and this method never returns a Left.
        return Either.Right(getLastHistory(Preferences.persistent.blockchain))
    }

    companion object {
        suspend fun getLastHistory(blockchain: Blockchain): List<TxnInfo> {
            // Accounts are keyed by id so that transactions can be matched to them; dropping
            // hidden accounts here also drops their transactions in the next step.
            val accounts = Database.instance.accountsDao.getAll().filter { !it.hide }.associateBy { it.id }
            val transactions = Database.instance.transactionsDao.getAllTransactions(blockchain)
                .filter { it.accountId in accounts.keys }
            // Newest first; on equal timestamps, transfers to the own address come first
            val history = GetTransactionHistory.assembleHistory(accounts, transactions)
                .sortedWith(
                    compareBy<TxnInfo>(
                        { txnInfo -> txnInfo.timestamp },
                        { txnInfo -> txnInfo.address == txnInfo.toRecipient }
                    )
                )
                .reversed()
                .take(3)
            // The list holds at most three entries, newest first, because an ascending sort is
            // reversed; for example, timestamps 5, 9, 7 and 2 give 9, 7, 5.
            return history
        }

    }
}
