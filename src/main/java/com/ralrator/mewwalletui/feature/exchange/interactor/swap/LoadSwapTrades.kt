/*
 * Requests cross-chain swap trade quotes by unpacking SwapTradeParams into the two chains, the
 * token contracts, both account addresses and the amount. The repository's Either is returned
 * unchanged.
 */
package com.ralrator.mewwalletui.feature.exchange.interactor.swap

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.api.swap.SwapTrade
import com.ralrator.mewwalletui.core.extension.useOrDefault
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import com.ralrator.mewwalletui.feature.exchange.data.SwapTradeParams
import kotlinx.coroutines.CoroutineScope

class LoadSwapTrades(viewModelScope: CoroutineScope): BaseInteractor<List<SwapTrade>, LoadSwapTrades.Params>(viewModelScope) {
    override suspend fun run(params: Params): Either<Failure, List<SwapTrade>> {
        val repo = mewApiRepository
        val fromChain = params.params.fromChain
        val toChain = params.params.toChain
        // The source token's contract is read from contract, while the target's is read from
        // contractAddress; both go through useOrDefault.
        val fromToken = params.params.fromToken.contract.useOrDefault()
        val toToken = params.params.toToken.contractAddress.useOrDefault()
        val fromAddress = params.params.fromAccount.address.address
        val toAddress = params.params.toAccount.address.address
        // toPlainString keeps the amount out of exponent notation, so a BigDecimal such as 1E+3 is
        // sent as 1000.
        val amount = params.params.amount.toPlainString()
        return repo.getSwapCrossChainTrades(
            fromChain,
            toChain,
            fromToken,
            toToken,
            fromAddress,
            toAddress,
            amount
        )
    }

    data class Params(
        val params: SwapTradeParams
    )
}
