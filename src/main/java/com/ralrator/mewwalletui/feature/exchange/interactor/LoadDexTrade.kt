/*
 * Requests a concrete swap trade from the remote API for a wallet address, a chosen dex and
 * exchange, and a token pair on the current blockchain. It returns the repository's Either as is.
 */
package com.ralrator.mewwalletui.feature.exchange.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.dex.DexTradeResult
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.extension.useOrDefault
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope

class LoadDexTrade (viewModelScope: CoroutineScope) :
    BaseInteractor<DexTradeResult, LoadDexTrade.Params>(viewModelScope) {

    /**
     * dex and exchange are forwarded unchanged. The address goes out as its address string, and
     * both contracts go through useOrDefault.
     */
    data class Params(
        val address: Address,
        val dex: String,
        val exchange: String,
        val fromContract: Address,
        val toContract: Address,
        val amount: BigDecimal)

    override suspend fun run(params: Params): Either<Failure, DexTradeResult> {
        /**
         * toPlainString keeps small amounts readable: 0.00000010 is sent as "0.00000010" instead
         * of "1.0E-7".
         */
        return getMewApiRepository().getSwapTrade(
            Preferences.persistent.blockchain,
            params.address.address,
            params.dex,
            params.exchange,
            params.fromContract.useOrDefault(),
            params.toContract.useOrDefault(),
            params.amount.toPlainString()
        )
    }
}
