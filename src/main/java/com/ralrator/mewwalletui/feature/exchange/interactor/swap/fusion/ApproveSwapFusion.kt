/*
 * Asks the MEW API to approve a fusion swap. run turns each signed transaction's bytes into a
 * hex-prefixed string, wraps the list in a SwapFusionApproveRequest and returns the repository's
 * Either for the given blockchain.
 */
package com.ralrator.mewwalletui.feature.exchange.interactor.swap.fusion

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.swap.SwapFusionApproveRequest
import com.ralrator.mewwalletbl.data.api.swap.SwapFusionApproveResult
import com.ralrator.mewwalletkit.core.extension.addHexPrefix
import com.ralrator.mewwalletkit.core.extension.toHexString
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor

import kotlinx.coroutines.CoroutineScope

class ApproveSwapFusion(viewModelScope: CoroutineScope) :
    BaseInteractor<SwapFusionApproveResult, ApproveSwapFusion.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, SwapFusionApproveResult> {
        // mapNotNull drops null entries while keeping the order of the rest. The request can
        // therefore hold fewer items than params.transactions, or none at all, and an empty list
        // is still sent.
        val formattedTransactions = params.transactions.mapNotNull { tx -> tx?.toHexString()?.addHexPrefix() }
        val request = SwapFusionApproveRequest(formattedTransactions)
        return getMewApiRepository().approveSwapFusion(params.blockchain, request)
    }

    /**
     * transactions holds raw signed bytes; encoding to hex happens only in run.
     */
    data class Params(val blockchain: Blockchain, val transactions: List<ByteArray?>)
}
