/*
 * Stores a list of fetched transactions as local database rows for one account. First, pending
 * rows older than two hours are pruned. Next, each incoming transaction is mapped to a
 * token-description or NFT id and saved. Finally, local pending rows whose remote counterpart has
 * reached a final status are updated. Every step reads and writes through the shared Database
 * singleton, using the blockchain currently selected in Preferences.
 */
package com.ralrator.mewwalletui.feature.main.interactor

import android.database.sqlite.SQLiteException
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.api.Transaction
import com.ralrator.mewwalletbl.data.api.TransactionStatus
import com.ralrator.mewwalletbl.data.database.EntityNftTransaction
import com.ralrator.mewwalletbl.data.database.EntityTransaction
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.core.extension.hexToBigInteger
import com.ralrator.mewwalletkit.core.extension.toTokenValue
import com.ralrator.mewwalletui.core.extension.useOrEmpty
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor.None
import java.math.BigDecimal
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope

/**
 * Runs inside the supplied coroutine scope through BaseInteractor and returns None on completion.
 */
class SaveTransactionHistory(viewModelScope: CoroutineScope) : BaseInteractor<None, SaveTransactionHistory.Params>(viewModelScope) {
    override suspend fun run(params: Params): Either<Failure, None> {
        MewLog.d(TAG, "Start")

        // When no account matches the address, nothing is read or written, and the result is still
        // a success.
        Database.instance.accountsDao.get(params.address)?.let { account ->
            val accountId = account.id
            val blockchain = Preferences.persistent.blockchain
            // Two hours is 7,200,000 ms, so a pending row stamped 10:00 is deleted on any run
            // after 12:00.
            val pendingTimeout = TimeUnit.HOURS.toMillis(2)
            // Unlike the reconciliation query further down, this lookup takes no blockchain
            // argument.
            Database.instance.transactionsDao.getAll().forEach { entityTransaction ->
                if (entityTransaction.status == TransactionStatus.PENDING) {
                    if (Date().time > entityTransaction.timestamp.time + pendingTimeout) {
                        Database.instance.transactionsDao.deleteTransaction(entityTransaction.txHash)
                    }
                }
            }
            params.transactions.reversed()
            params.transactions.map { transaction ->
                try {
                    // Transactions lacking either address yield null from the map and are skipped
                    // without touching the database.
                    val from = transaction.address ?: return@map null
                    val to = transaction.contractAddress ?: return@map null
                    val status = transaction.transactionStatusOrPending
                    // Pending transactions sent to the own address are not saved
                    val isIgnored = status == TransactionStatus.PENDING && transaction.to == from
                    var tokenAmount = BigDecimal.ZERO
                    val nft = transaction.nft
                    // A non-null id means the transaction is saved under that id: a token
                    // description's id, or for an NFT the negated value returned by
                    // insertOrUpdate. With no NFT and no matching description, the id is null and
                    // the transaction is not stored.
                    val nftId = if (nft == null) {
                        Database.instance.tokenDescriptionDao.get(to.useOrEmpty(), blockchain)?.let { description ->
                            tokenAmount = (transaction.delta ?: transaction.value)?.hexToBigInteger()?.toTokenValue(description.decimals) ?: BigDecimal.ZERO
                            description.id
                        }
                    } else {
                        -Database.instance.nftTransactionDao.insertOrUpdate(
                            EntityNftTransaction(to, nft.id, nft.name ?: "", nft.symbol ?: "", nft.image ?: ""))
                    }

                    // The row needs a non-null hash and nonce, and each side must parse as an
                    // Ethereum address in getRecipientId.
                    if (nftId != null && !isIgnored) {
                        val entityTransaction = EntityTransaction(
                            accountId,
                            getRecipientId(transaction.from),
                            getRecipientId(transaction.to),
                            nftId,
                            tokenAmount,
                            status,
                            transaction.timestampOrCurrent,
                            transaction.hash!!,
                            transaction.nonce!!.toBigInteger(),
                            blockchain)

                        Database.instance.transactionsDao.insertOrReplace(entityTransaction)
                    }
                } catch (exception: SQLiteException) {
                    // Only SQLite errors are caught, and per transaction, so one failed write does
                    // not stop the others.
                    MewLog.e(TAG, "SQLiteException", exception)
                }
            }
            // A pending local row takes its status from the first remote transaction with the same
            // hash and a non-null, non-pending status; the current date is recorded.
            Database.instance.transactionsDao.getAllTransactions(blockchain).filter { localTransaction ->
                localTransaction.status == TransactionStatus.PENDING
            }.forEach { localTransaction ->
                params.transactions.firstOrNull { remoteTransaction ->
                    remoteTransaction.hash == localTransaction.txHash
                            && remoteTransaction.status != null
                            && remoteTransaction.status != TransactionStatus.PENDING
                }?.let { remoteTransaction ->
                    Database.instance.transactionsDao.updateStatus(remoteTransaction.hash!!, remoteTransaction.status!!, Date())
                }
            }
        }

        MewLog.d(TAG, "Done")
        // The result is Right whether or not any rows were written.
        return Either.Right(None())
    }

    private suspend fun getRecipientId(address: String): Long {
        // Returns the existing recipient id for the address or inserts a new recipient; an
        // unparsable address makes the non-null assertion throw.
        return Database.instance.recipientDao.getExistsIdOrInsert(Address.createEthereum(address)!!)
    }

    data class Params(val address: Address, val transactions: List<Transaction>)

    companion object {
        private const val TAG = "SaveTransactionHistory"
    }
}
