/*
 * Works out the next transaction nonce for an address from two sources: pending transactions in
 * local history, and this address's transactions in a node block. When isPending() holds for
 * either source and the chain is not zkSync, the larger nonce plus one is used. Otherwise the
 * node's latest transaction count is used. Node errors return early as Left. A result not above
 * NO_VALUE becomes an AlgorithmError.
 */
package com.ralrator.mewwalletui.feature.send.interactor

import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.TransactionStatus
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.core.extension.hexToBigInteger
import com.ralrator.mewwalletui.core.extension.isZkSync
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import com.ralrator.mewwalletui.feature.account.interactor.GetTransactionHistory
import java.math.BigInteger
import kotlinx.coroutines.CoroutineScope

class GetNonce(viewModelScope: CoroutineScope) : BaseInteractor<BigInteger, GetNonce.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, BigInteger> {
        val transactionHistory = GetTransactionHistory.getHistory(params.blockchain, params.address)
        // Only outgoing transactions still marked PENDING count, and the address match ignores
        // case.
        val nonceFromHistory = transactionHistory
            .filter { it.fromRecipient.address.equals(params.address.address, true) && it.status == TransactionStatus.PENDING }
            .maxByOrNull { it.nonce ?: NO_VALUE }
        val isZkSync = params.blockchain.isZkSync
        // On zkSync the pending branch below is always skipped, so the block fetched here only
        // matters for its error result.
        val nonceParam = if (isZkSync) "latest" else "pending"
        val nodeRepository = getNodeRepository(params.blockchain)
        val getBlockByNumberResult = nodeRepository.getBlockByNumberWithTransactions(nonceParam, params.blockchain)
        // A node error aborts the whole lookup rather than falling back to history alone.
        getBlockByNumberResult.leftOrNull?.let { return Either.Left(it) }
        val block = getBlockByNumberResult.rightOrNull
        val nonceFromNode = block?.transactions
            ?.filter { it.from.equals(params.address.address, true) }
            ?.maxByOrNull { it.nonce.hexToBigInteger() }
        // Pairs the block time with this address's highest nonce in the block, parsed from hex.
        // Either part is null when there is no block or no match.
        val timestampedNonceFromNode = Pair(block?.timestampDate, nonceFromNode?.nonce?.hexToBigInteger())

        val nonce = if ((nonceFromHistory.isPending() || timestampedNonceFromNode.isPending()) && !isZkSync) {
            // History holds a used nonce, so one is added. Example: history 7 gives 8, node 6
            // gives 7, result 8.
            val nonceFromHistoryBigInt = (nonceFromHistory?.nonce?.add(BigInteger.ONE) ?: NO_VALUE)
            val nonceFromNodeBigInt = timestampedNonceFromNode.second?.add(BigInteger.ONE) ?: NO_VALUE
            // Taking the larger value avoids reusing a nonce when one source lags behind the
            // other.
            nonceFromHistoryBigInt.max(nonceFromNodeBigInt)
                .also { MewLog.d("GetNonce", "Nonce for pending: history=$nonceFromHistoryBigInt, node=$nonceFromNodeBigInt, result=$it") }
        } else {
            // In JSON-RPC, the "latest" count covers only mined transactions, which equals the
            // next nonce when nothing is pending.
            val transactionCountResult = getNodeRepository(params.blockchain).getTransactionCount(params.address, "latest", params.blockchain)
            transactionCountResult.leftOrNull?.let { return Either.Left(it) }
            (transactionCountResult.rightOrNull ?: NO_VALUE)
                .also { MewLog.d("GetNonce", "Nonce for latest: $it") }
        }

        // A missing node count falls back to NO_VALUE, so it also ends up as this failure.
        return if (nonce > NO_VALUE) Either.Right(nonce) else Either.Left(Failure.AlgorithmError("Unable get nonce"))
    }

    data class Params(val address: Address, val blockchain: Blockchain = Preferences.persistent.blockchain)
}
