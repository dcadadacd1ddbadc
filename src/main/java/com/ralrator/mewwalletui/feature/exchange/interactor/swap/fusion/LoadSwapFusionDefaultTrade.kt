/*
 * Requests a default fusion trade from the API using the chains, tokens and accounts in a
 * SwapTradeParams plus the amounts of an existing SwapTrade. The API result is returned unchanged.
 */
package com.ralrator.mewwalletui.feature.exchange.interactor.swap.fusion

import com.ralrator.mewwalletbl.data.api.swap.SwapTrade
import com.ralrator.mewwalletui.core.extension.useOrDefault
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import com.ralrator.mewwalletui.feature.exchange.data.SwapTradeParams
import kotlinx.coroutines.CoroutineScope

class LoadSwapFusionDefaultTrade(
    viewModelScope: CoroutineScope
) : BaseInteractor<SwapTrade, LoadSwapFusionDefaultTrade.Params>(viewModelScope) {

    /**
     * The source token reads contract while the destination reads contractAddress, and both pass
     * through useOrDefault. getAmount carries the trade's minimum rather than any other output
     * figure.
     */
    override suspend fun run(params: Params) =
        getMewApiRepository().getSwapFusionDefaultTrade(
            fromChain = params.swapData.fromChain,
            toChain = params.swapData.toChain,
            fromTokenAddress = params.swapData.fromToken.contract.useOrDefault(),
            toTokenAddress = params.swapData.toToken.contractAddress.useOrDefault(),
            fromAddress = params.swapData.fromAccount.address.address,
            toAddress = params.swapData.toAccount.address.address,
            amount = params.swapTrade.fromAmount.toPlainString(),
            getAmount = params.swapTrade.minimum.toPlainString()
        )

    data class Params(
        val swapData: SwapTradeParams,
        val swapTrade: SwapTrade
    )
}
