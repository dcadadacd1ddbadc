/*
 * Requests fusion approval data for a token, wallet, chain and amount from the API and returns the
 * API's Either result unchanged.
 */
package com.ralrator.mewwalletui.feature.exchange.interactor.swap.fusion

import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.swap.SwapFusionApproveResult
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.extension.useOrDefault
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope
import java.math.BigDecimal

class LoadSwapFusionApproveStatus(
    viewModelScope: CoroutineScope
) : BaseInteractor<SwapFusionApproveResult, LoadSwapFusionApproveStatus.Params>(viewModelScope) {

    /**
     * The amount is sent through toPlainString, so a value such as 1E+3 goes out as 1000 with no
     * exponent. The contract address goes through useOrDefault before it is sent.
     */
    override suspend fun run(params: Params) =
        getMewApiRepository().getSwapFusionApprove(
            chain = params.chain,
            tokenAddress = params.contract.useOrDefault(),
            walletAddress = params.address.address,
            amount = params.amount.toPlainString()
        )

    data class Params(
        val chain: Blockchain,
        val address: Address,
        val contract: Address,
        val amount: BigDecimal
    )
}
