/*
 * Asks the remote API for a swap price quote between two token contracts on the selected
 * blockchain. It returns the repository's result unchanged, whether success or failure.
 */
package com.ralrator.mewwalletui.feature.exchange.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.dex.DexPriceResult
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.extension.useOrDefault
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope

class LoadDexPrices (viewModelScope: CoroutineScope) :
    BaseInteractor<DexPriceResult, LoadDexPrices.Params>(viewModelScope) {

    /**
     * Both contracts pass through useOrDefault before sending. The amount is sent as a decimal
     * string, and includeFees is forwarded as is.
     */
    data class Params(
        val fromContract: Address,
        val toContract: Address,
        val fromAmount: BigDecimal,
        val includeFees: Boolean)

    override suspend fun run(params: Params): Either<Failure, DexPriceResult> {
        /**
         * toPlainString keeps the amount out of scientific notation: a BigDecimal of 1E+3 is sent
         * as "1000", not "1E+3".
         */
        return getMewApiRepository().getSwapPrice(
            Preferences.persistent.blockchain,
            params.fromContract.useOrDefault(),
            params.toContract.useOrDefault(),
            params.fromAmount.toPlainString(),
            params.includeFees
        )
    }
}
