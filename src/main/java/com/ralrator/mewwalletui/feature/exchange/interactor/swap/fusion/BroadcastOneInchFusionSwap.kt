/*
 * Broadcasts a signed 1inch Fusion swap and syncs the local swap record with the result. run
 * checks the trade's uuid, hex-encodes the signed payloads and sends them through the MEW API
 * repository. It then writes the returned status, timestamp and hashes to the exchange DAO row for
 * swapId and reads that row back. Every early exit returns Either.Left, and the database is
 * touched only after a successful broadcast.
 */
package com.ralrator.mewwalletui.feature.exchange.interactor.swap.fusion

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.swap.SwapFusionBroadcastRequest
import com.ralrator.mewwalletbl.data.api.swap.SwapTrade
import com.ralrator.mewwalletbl.data.database.Swap
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.core.extension.addHexPrefix
import com.ralrator.mewwalletkit.core.extension.toHexString
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor

import java.util.Date

import kotlinx.coroutines.CoroutineScope

internal class BroadcastOneInchFusionSwap(viewModelScope: CoroutineScope) :
    BaseInteractor<Swap, BroadcastOneInchFusionSwap.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, Swap> {
        // A trade without a uuid fails here, before the signed payloads are examined.
        val uuid = params.trade.uuid ?: return Either.Left(Failure.AlgorithmError("uuid = null"))

        val signedMessage = params.signed.mapNotNull { it?.toHexString()?.addHexPrefix() }
        if (signedMessage.isEmpty()) return Either.Left(Failure.AlgorithmError("Transaction sign failed"))
        // The same signed list goes into messages, transactions or both, depending on which of
        // them the trade has non-empty. If the trade has neither, both fields are sent empty.
        val messages = if (params.trade.messages?.isNotEmpty() == true) signedMessage else emptyList()
        val transactions = if (params.trade.transactions.isNotEmpty()) signedMessage else emptyList()

        val request = SwapFusionBroadcastRequest(messages, uuid, params.blockchain.chainId, params.address.address, transactions)
        val result = getMewApiRepository().broadcastSwapFusion(params.blockchain, request)
        // The repository's own Failure is discarded and replaced with a generic ApiError.
        val swapCrossChain = result.rightOrNull ?: return Either.Left(Failure.ApiError(Exception("Api Error")))

        // A missing updatedAt falls back to the current time, and missing hashes are stored as
        // empty strings.
        val swapCrossChainUpdatedAt = swapCrossChain.updatedAt ?: Date()
        Database.getInstance().exchangeDao
            .updateStatusById(
                params.swapId,
                swapCrossChain.status,
                swapCrossChainUpdatedAt,
                swapCrossChain.hashFrom ?: "",
                swapCrossChain.hashTo ?: ""
            )

        // Reading the row back returns the stored state. If no row has swapId, the update changed
        // nothing and this returns DbError.
        val swap = Database.getInstance().exchangeDao.getSwap(params.swapId) ?: return Either.Left(
            Failure.DbError(
                "Swap ID is absent in DB Exchange"
            )
        )
        return Either.Right(swap)
    }

    data class Params(
        val swapId: Long,
        val blockchain: Blockchain,
        val address: Address,
        val trade: SwapTrade,
        val signed: List<ByteArray?>
    )
}
