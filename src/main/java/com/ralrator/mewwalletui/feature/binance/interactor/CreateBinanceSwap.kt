/*
 * Builds a swap-creation request from Params and passes it to the repository's createBinanceSwap,
 * returning that call's Either result unchanged. Amounts are sent as plain strings, addresses as
 * their address text, and networks as their symbols.
 */
package com.ralrator.mewwalletui.feature.binance.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.binance.BinanceStatus
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope
import java.math.BigDecimal

class CreateBinanceSwap(viewModelScope: CoroutineScope) : BaseInteractor<BinanceStatus, CreateBinanceSwap.Params>(viewModelScope) {

    data class Params(
        val iso: String,
        val amount: BigDecimal,
        val symbol: String,
        val fromAddress: Address?,
        val toAddress: Address,
        val fromNetwork: Blockchain,
        val toNetwork: Blockchain,
        val exchangeGasAmount: BigDecimal,
        val toAmount: BigDecimal
    )

    override suspend fun run(params: Params): Either<Failure, BinanceStatus> {
        // Gas amount and target amount are only sent when gas is being exchanged
        val bnbGas = params.exchangeGasAmount.compareTo(BigDecimal.ZERO) > 0

        return getMewApiRepository().createBinanceSwap(
            params.iso,
            params.amount.toPlainString(),
            params.symbol,
            params.fromAddress?.address,
            params.toAddress.address,
            params.fromNetwork.symbol,
            params.toNetwork.symbol,
            if (bnbGas) params.exchangeGasAmount.toPlainString() else null,
            if (bnbGas) params.toAmount.toPlainString() else null
        )
    }
}
