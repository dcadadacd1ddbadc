/*
 * Works out the next nonce to use for an address on a chain and returns it as Either.Right, or a
 * Failure. It looks for the highest-nonce pending outgoing transaction in two places: local
 * transaction history, and the node's pending block (the latest block on zkSync). If either one is
 * under two hours old and the chain is not zkSync, the result is one past the larger of those
 * nonces. Otherwise the node's transaction count at the latest block is used. Any value that stays
 * at -1 becomes an AlgorithmError.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase

import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.ApiManager
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.api.node.NodeApiRepository
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.TransactionStatus
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.core.extension.hexToBigInteger
import com.ralrator.mewwalletui.core.extension.isZkSync
import com.ralrator.mewwalletui.feature.account.data.TxnInfo
import com.ralrator.mewwalletui.feature.account.interactor.GetTransactionHistory
import java.math.BigInteger
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Local or node entries older than this are treated as stale and no longer count as pending.
 */
private val PENDING_TIMEOUT = TimeUnit.HOURS.toMillis(2) // 2 hours
/**
 * A sentinel of -1 that means no nonce is known; only results greater than it are returned as
 * success.
 */
private val NO_VALUE = BigInteger.valueOf(-1)
private const val PERIOD_LATEST = "latest"
private const val PERIOD_PENDING = "pending"
private const val TAG = "NonceUseCase"

class NonceUseCase {
    suspend operator fun invoke(chain: Blockchain, address: Address): Either<Failure, BigInteger> =
        withContext(Dispatchers.IO) {
            val txHistory: TxnInfo? = GetTransactionHistory.getHistory(chain, address)
                .filter {
                    // The address comparison ignores case, so hex addresses in mixed and lower
                    // case still match.
                    val isFromAddress = it.fromRecipient.address.equals(address.address, true)
                    it.status == TransactionStatus.PENDING && isFromAddress
                }
                .maxByOrNull { it.nonce ?: NO_VALUE }

            val zkSync: Boolean = chain.isZkSync
            // zkSync reads the latest block instead of the pending one, and it always takes the
            // transaction-count branch below.
            val nodePeriod = if (zkSync) PERIOD_LATEST else PERIOD_PENDING
            val nodeBlock = getNodeRepository(chain).getBlockByNumberWithTransactions(nodePeriod, chain)
            // a failure is wrapped but not returned; the nonce falls back below
            nodeBlock.leftOrNull?.let { Either.Left(it) }
            val nodePendingPeriod = nodeBlock.rightOrNull

            // The node's most recent outgoing transaction in that block, ranked by its hex nonce
            // converted to a number.
            val nodeTxInfo = nodePendingPeriod
                ?.transactions
                ?.filter { it.from.equals(address.address, true) }
                ?.maxByOrNull { it.nonce.hexToBigInteger() }

            // Pairs the block timestamp with that nonce; either side is null when the block fetch
            // failed or no transaction matched.
            val nodeTxHistory = Pair(nodePendingPeriod?.timestampDate, nodeTxInfo?.nonce?.hexToBigInteger())

            // Example: a local pending nonce of 7 and a node nonce of 9 give 8 and 10, and the
            // result is 10. A missing side contributes -1.
            return@withContext if ((txHistory.isPending || nodeTxHistory.isPending) && !zkSync) {
                val lastPending = txHistory?.nonce?.add(BigInteger.ONE) ?: NO_VALUE
                val nonceForPending = nodeTxHistory.second?.add(BigInteger.ONE) ?: NO_VALUE

                lastPending.max(nonceForPending).also {
                    MewLog.d(TAG, "Nonce for pending: history=$lastPending, node=$nonceForPending, result=$it")
                }
            } else {
                val nodeTxCount = getNodeRepository(chain).getTransactionCount(address, PERIOD_LATEST, chain)
                // Unlike the block fetch above, a transaction-count failure ends the call with
                // that failure.
                nodeTxCount.leftOrNull?.let { return@withContext Either.Left(it) }
                (nodeTxCount.rightOrNull ?: NO_VALUE).also {
                    MewLog.d(TAG, "Nonce for latest: $it")
                }
            }.let { nonce ->
                if (nonce > NO_VALUE) {
                    Either.Right(nonce)
                } else {
                    Either.Left(Failure.AlgorithmError("Unable get nonce"))
                }
            }
        }

    private val TxnInfo?.isPending: Boolean
        get() {
            MewLog.d(TAG, "Checking local transaction: status=${this?.status}, timestamp=${this?.timestamp}, nonce=${this?.nonce}")

            // The entry counts only if it is non-null, has PENDING status and is younger than
            // PENDING_TIMEOUT.
            val result = this != null &&
                    this.status == TransactionStatus.PENDING &&
                    System.currentTimeMillis() - this.timestamp.time < PENDING_TIMEOUT
            if (result) {
                MewLog.d(TAG, "Found local pending transaction")
            } else {
                MewLog.d(TAG, "Local pending transaction not found")
            }
            return result
        }

    private val Pair<Date?, BigInteger?>.isPending: Boolean
        get() {
            MewLog.d(TAG, "Checking node transaction: timestamp=${this.first}, nonce=${this.second}")

            // The block must be recent, and it must hold a transaction from the address.
            val result = this.first != null &&
                    this.second != null &&
                    System.currentTimeMillis() - this.first!!.time < PENDING_TIMEOUT

            if (result) {
                MewLog.d(TAG, "Found node pending transaction")
            } else {
                MewLog.d(TAG, "Node pending transaction not found")
            }
            return result
        }

    /**
     * Picks the node API by chain: zkSync has its own API, the listed chains share the Base API,
     * and every other chain uses the Eth API. A new repository is built on each call.
     */
    internal fun getNodeRepository(blockchain: Blockchain): NodeApiRepository {
        return when (blockchain) {
            Blockchain.ZKSYNC -> {
                NodeApiRepository(ApiManager.getForcedZkSyncNodeApi())
            }

            Blockchain.BASE,
            Blockchain.ARBITRUM,
            Blockchain.OPTIMISM,
            Blockchain.SOLANA,
            -> NodeApiRepository(ApiManager.getForcedBaseNodeApi())

            else -> NodeApiRepository(ApiManager.getForcedEthNodeApi())
        }
    }
}
