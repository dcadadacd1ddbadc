/*
 * Checks a cross-chain swap trade and its signed transactions, then sends them to the broadcast
 * endpoint chosen by the trade's provider. run checks, in this order, that the provider name is
 * known, the uuid is present, at least one signed payload can be encoded, and the requestId is
 * present. The first check that fails returns an AlgorithmError, and nothing is sent.
 */
package com.ralrator.mewwalletui.feature.exchange.interactor.swap

import android.util.Base64
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.swap.SwapBroadcastRequest
import com.ralrator.mewwalletbl.data.api.swap.SwapBroadcastResult
import com.ralrator.mewwalletbl.data.api.swap.SwapTrade
import com.ralrator.mewwalletkit.core.extension.addHexPrefix
import com.ralrator.mewwalletkit.core.extension.toHexString
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import com.ralrator.mewwalletui.feature.exchange.util.SwapProviderHelper
import kotlinx.coroutines.CoroutineScope

class BroadcastCrossChainSwap(viewModelScope: CoroutineScope) : BaseInteractor<SwapBroadcastResult, BroadcastCrossChainSwap.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, SwapBroadcastResult> {
        // valueOf throws for any name outside the Provider enum; turning that into null makes an
        // unknown provider fail with a message rather than an exception.
        val provider = try { SwapProviderHelper.Provider.valueOf(params.trade.provider) } catch (e: IllegalArgumentException) { null }

        if (null == provider) return Either.Left(Failure.AlgorithmError("Not supported provider"))

        val uuid = params.trade.uuid
        if (uuid == null) {
            return Either.Left(Failure.AlgorithmError("uuid = null"))
        }

        val signed = when (params.blockchain) {
            // Solana payloads become Base64 with no line breaks, while other chains get
            // 0x-prefixed hex. Null entries are dropped, so [null, bytes] yields one string. An
            // empty result becomes null.
            Blockchain.SOLANA -> params.signed.mapNotNull { it.encodeBase64String() }.ifEmpty { null }
            else -> params.signed.mapNotNull { it?.toHexString()?.addHexPrefix() }.ifEmpty { null }
        }

        if (signed == null) {
           return Either.Left(Failure.AlgorithmError("Transaction sign failed"))
        }

        val requestId = params.trade.requestId
        if (requestId == null) {
            return Either.Left(Failure.AlgorithmError("requestId = null"))
        }

        // The raw provider string from the trade is sent, not the parsed enum.
        val request = SwapBroadcastRequest(params.blockchain.chainId, signed, requestId,uuid, params.trade.provider)
        // Only RANGO has its own endpoint; every other known provider uses the general cross-chain
        // broadcast.
        if (provider == SwapProviderHelper.Provider.RANGO) {
            return mewApiRepository.broadcastSwapRango(request)
        } else {
            return mewApiRepository.broadcastSwapCrossChain(request)
        }
    }

    private fun ByteArray?.encodeBase64String(): String? = this?.let { Base64.encodeToString(it, Base64.NO_WRAP) }

    data class Params(
        val blockchain: Blockchain,
        val trade: SwapTrade,
        val signed: List<ByteArray?>
    )
}
