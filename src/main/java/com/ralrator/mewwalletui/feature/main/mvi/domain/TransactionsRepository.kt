/*
 * Keeps a local transaction cache for the chosen blockchain in step with the remote history API
 * and node status queries, and exposes it to the UI as a Flow. refreshTransactions fetches the
 * account's history and drives saveTransactions. saveTransactions prunes stale pending rows, maps
 * each API entry to a token or NFT row, stores the batch and settles pending statuses.
 * observeTransactions re-emits whenever the DAO flow changes. The two status refresh methods ask a
 * node about a single transaction and either record SUCCESS or FAIL, or delete the row once it is
 * older than the pending window.
 */
package com.ralrator.mewwalletui.feature.main.mvi.domain

import android.database.sqlite.SQLiteException
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.ApiManager
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.mew.MewApiRepository
import com.ralrator.mewwalletbl.core.api.node.NodeApiRepository
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.Transaction
import com.ralrator.mewwalletbl.data.api.TransactionStatus
import com.ralrator.mewwalletbl.data.database.EntityAccount
import com.ralrator.mewwalletbl.data.database.EntityNftTransaction
import com.ralrator.mewwalletbl.data.database.EntityTransaction
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.core.extension.hexToBigInteger
import com.ralrator.mewwalletkit.core.extension.toTokenValue
import com.ralrator.mewwalletui.core.data.SolParamsConfig
import com.ralrator.mewwalletui.core.extension.useOrEmpty
import com.ralrator.mewwalletui.feature.account.data.TxnInfo
import com.ralrator.mewwalletui.feature.account.interactor.GetTransactionHistory
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class TransactionsRepository {

    /**
     * Read once when the repository is constructed, so a later preference change needs a new
     * instance; it scopes observed rows, history requests and node selection.
     */
    val blockchain: Blockchain = Preferences.persistent.blockchain

    /**
     * If a PENDING transaction is not confirmed within this window it is considered outdated
     * and removed from the local DB.
     */
    private val pendingStatusThreshold = TimeUnit.HOURS.toMillis(2)

    /**
     * Read-only Flow over local cache. Does not make network requests on its own.
     */
    fun observeTransactions(accountId: Long): Flow<List<TxnInfo>> {
        return Database.instance.transactionsDao
            .observeAccountTransactions(accountId, blockchain)
            .map { transactions ->
                val accountsList = Database.instance.accountsDao.all.filter { !it.hide }
                val accounts = mutableMapOf<Long, EntityAccount>()
                accountsList.forEach { accounts[it.id] = it }
                val filtered = transactions.filter { accounts.containsKey(it.accountId) }
                // Currency and rate are read on every emission, so each table change picks up the
                // current values.
                val (currency, exchangeRate) = ApplicationUtils.getCurrencyAndRate()
                // Ascending by timestamp, then false before true for address == toRecipient;
                // reversing gives newest first, and at equal timestamps the entries where address
                // equals toRecipient come first.
                GetTransactionHistory.assembleHistory(accounts, filtered)
                    .sortedWith(compareBy({ it.timestamp }, { it.address == it.toRecipient }))
                    .reversed()
                    .also {
                        // map is used only for its side effect: each item is changed in place, and
                        // also returns the same sorted list.
                        it.map { transaction ->
                            transaction.currency = currency
                            transaction.exchangeRate = exchangeRate
                        }
                    }
            }
            .flowOn(Dispatchers.IO)
    }

    /**
     * Returns null early when the account is missing or has no address; API errors and exceptions
     * are logged rather than thrown to the caller.
     */
    suspend fun refreshTransactions(accountId: Long) = withContext(Dispatchers.IO) {
        val account = Database.instance.accountsDao.get(accountId) ?: return@withContext null
        val address = account.address ?: return@withContext null
        try {
            when (val result = mewApiRepository.getTransactionHistory(blockchain, address)) {
                is Either.Left -> MewLog.e("TransactionsRepository", "Failed load transactions: ${result.a}")
                is Either.Right -> {
                    // The flow from saveTransactions is cold, so nothing is written unless it is
                    // collected here.
                    saveTransactions(blockchain, accountId, result.b).collect()
                }
            }
        } catch (e: Exception) {
            MewLog.e("TransactionsRepository", "refreshTransactions error", e)
        }
    }

    private fun saveTransactions(blockchain: Blockchain,
                                 accountId: Long,
                                 transactions: List<Transaction>): Flow<Boolean> {
        return flow {
            // Every cached row returned by getAll is checked, not just this account's. For
            // example, a row still PENDING from 10:00 is deleted by a refresh at 12:01.
            Database.instance.transactionsDao.getAll().forEach { oldTransaction ->
                if (oldTransaction.status == TransactionStatus.PENDING && Date().time > oldTransaction.timestamp.time + pendingStatusThreshold) {
                    Database.instance.transactionsDao.deleteTransaction(oldTransaction.txHash)
                }
            }

            val entityTransactions = ArrayList<EntityTransaction>()

            transactions.forEach {
                // Only SQLiteException is caught for each entry, so a failed lookup skips just
                // that entry. Any other exception escapes the flow and ends the whole refresh.
                try {
                    // Entries missing any of address, contract address, hash or nonce are skipped
                    // silently.
                    val transAddress = it.address ?: return@forEach
                    val contractAddress = it.contractAddress ?: return@forEach
                    val txHash = it.hash ?: return@forEach
                    val nonce = it.nonce ?: return@forEach
                    val invalidTransaction =
                        (it.transactionStatusOrPending == TransactionStatus.PENDING && it.to == transAddress)

                    var wholeAmount = BigDecimal.ZERO
                    var tokenId: Long? = null

                    val nft = it.nft
                    // For fungible tokens the amount is taken from delta, falling back to value,
                    // decoded from hex and scaled by the token's decimals. Without a cached token
                    // description, tokenId stays null and the entry is dropped.
                    if (nft == null) {
                        val tokenDescription = Database.instance.tokenDescriptionDao.get(
                            address = contractAddress.useOrEmpty(),
                            blockchain = blockchain
                        )
                        tokenDescription?.let { description ->
                            val delta = (it.delta ?: it.value)?.hexToBigInteger()
                            delta?.let { amount ->
                                wholeAmount = amount.toTokenValue(description.decimals) ?: wholeAmount
                            }
                            tokenId = description.id
                        }
                    } else {
                        // The NFT row id is stored negated, so NFT references are negative while
                        // token description ids stay positive. The amount stays zero for NFTs.
                        tokenId = -Database.instance.nftTransactionDao.insertOrUpdate(
                            EntityNftTransaction(
                                contractAddress = contractAddress,
                                tokenId = nft.id,
                                name = nft.name.orEmpty(),
                                symbol = nft.symbol.orEmpty(),
                                image = nft.image.orEmpty()
                            )
                        )
                    }
                    if (tokenId != null && !invalidTransaction) {
                        // getRecipientId inserts unknown from and to addresses, so each stored row
                        // points at existing recipient rows.
                        entityTransactions.add(
                            EntityTransaction(
                                fromRecipientId = getRecipientId(it.from),
                                toRecipientId = getRecipientId(it.to),
                                tokenDescriptionId = tokenId!!,
                                accountId = accountId,
                                amount = wholeAmount,
                                status = it.transactionStatusOrPending,
                                timestamp = it.timestampOrCurrent,
                                txHash = txHash,
                                nonce = nonce.toBigInteger(),
                                blockchain = blockchain
                            )
                        )
                    }
                } catch (e: SQLiteException) {
                    MewLog.e("TransactionsRepository", "SQLiteException", e)
                }
            }

            // All collected rows go in one batch; an empty batch skips the write.
            if (entityTransactions.isNotEmpty()) {
                Database.instance.transactionsDao.insertOrReplace(entityTransactions)
            }

            // Updating existing cached transactions with their actual status
            Database.instance.transactionsDao.getAllTransactions(blockchain).asSequence()
                .filter { txn -> txn.status == TransactionStatus.PENDING }
                .forEach { pendingTransaction ->
                    val updatedTransaction = transactions.firstOrNull {
                        // Only a definite, non-pending status from the fresh response settles a
                        // cached pending row. Pending rows absent from the response are left for
                        // the age check.
                        it.hash == pendingTransaction.txHash &&
                            it.status != null &&
                            it.status != TransactionStatus.PENDING
                    }
                    updatedTransaction?.let {
                        // The stored timestamp is replaced with the current time along with the
                        // status.
                        Database.instance.transactionsDao.updateStatus(
                            txHash = it.hash!!,
                            status = it.status!!,
                            timestamp = Date()
                        )
                    }
                }

            // Emitted once, after every write; refreshTransactions ignores the value.
            emit(true)
        }.flowOn(Dispatchers.IO)
    }

    private fun getRecipientId(address: String): Long {
        // A null from createEthereum throws at !!. This is not an SQLiteException, so it escapes
        // the per-entry catch.
        return Database.instance.recipientDao.getExistsIdOrInsert(Address.createEthereum(address)!!)
    }

    suspend fun refreshSolTransactionStatus(transaction: TxnInfo) = withContext(Dispatchers.IO) {
        // Positional RPC params: the list of signatures, then a config asking the node to also
        // search transaction history.
        val transactionHashes = listOf(listOf(transaction.hash), SolParamsConfig(searchTransactionHistory = true))
        val rightOrNull = nodeApiRepository
            .sol_getSignatureStatuses(transactionHashes, transaction.blockchain).rightOrNull
        val signatureStatus = rightOrNull?.value?.firstOrNull()

        when {
            // No status back, from a failed call or an unknown signature, is treated as still
            // pending. The row is deleted only if it is past the two-hour window. A status with no
            // err means success.
            signatureStatus == null -> removeOutdatedPendingTransaction(transaction)
            signatureStatus.err == null -> updateTransactionStatus(transaction.hash, TransactionStatus.SUCCESS)
            else -> updateTransactionStatus(transaction.hash, TransactionStatus.FAIL)
        }
    }

    suspend fun refreshTransactionStatusFromNodeReceipt(transaction: TxnInfo) = withContext(Dispatchers.IO) {
        val rightOrNull = nodeApiRepository
            .getTransactionReceipt(transaction.hash, transaction.blockchain).rightOrNull
        val txStatus = rightOrNull?.status?.hexToBigInteger()

        // A receipt status of 0x1 decodes to ONE (success) and 0x0 to ZERO (failure). A missing
        // receipt or other value falls through to the age check.
        when (txStatus) {
            BigInteger.ONE -> updateTransactionStatus(transaction.hash, TransactionStatus.SUCCESS)
            BigInteger.ZERO -> updateTransactionStatus(transaction.hash, TransactionStatus.FAIL)
            else -> removeOutdatedPendingTransaction(transaction)
        }
    }

    private fun removeOutdatedPendingTransaction(transaction: TxnInfo) {
        // Uses the item's own timestamp. For example, a transaction sent at 09:00 is removed by a
        // check after 11:00.
        val isTransactionOutdated =
            System.currentTimeMillis() > transaction.timestamp.time + pendingStatusThreshold
        if (isTransactionOutdated) {
            Database.instance.transactionsDao.deleteTransaction(transaction.hash)
        }
    }

    private fun updateTransactionStatus(hash: String, status: TransactionStatus) {
        Database.instance.transactionsDao.updateStatus(
            txHash = hash,
            status = status,
            timestamp = Date()
        )
    }

    /**
     * A getter, so each access builds a fresh repository around the API obtained at that moment.
     */
    private val mewApiRepository: MewApiRepository get() =
        MewApiRepository(ApiManager.getMewApi(null))

    private val nodeApiRepository: NodeApiRepository get() =
        getNodeRepository(blockchain)

    /**
     * zkSync uses its own node API. Base, Arbitrum, Optimism and Solana share the base node API,
     * and every other chain uses the Ethereum node API.
     */
    private fun getNodeRepository(blockchain: Blockchain): NodeApiRepository {
        return when (blockchain) {
            Blockchain.ZKSYNC -> NodeApiRepository(ApiManager.getForcedZkSyncNodeApi())
            Blockchain.BASE, Blockchain.ARBITRUM, Blockchain.OPTIMISM, Blockchain.SOLANA -> NodeApiRepository(ApiManager.getForcedBaseNodeApi())
            else -> NodeApiRepository(ApiManager.getForcedEthNodeApi())
        }
    }
}
