/*
 * Submits a Lido stake for an address and amount through the API repository and returns its Either
 * result unchanged. The amount is sent as plain text without exponent notation, for example
 * BigDecimal("1E+1") is sent as "10".
 */
package com.ralrator.mewwalletui.feature.earn.interactor.lido

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.api.lido.LidoTransactionResult
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope
import java.math.BigDecimal

class SubmitLido(viewModelScope: CoroutineScope) :
    BaseInteractor<LidoTransactionResult, SubmitLido.Params>(viewModelScope) {

    data class Params(
        val address: Address,
        val amount: BigDecimal
    )

    override suspend fun run(params: Params): Either<Failure, LidoTransactionResult> =
        mewApiRepository.submitLido(params.address, params.amount.toPlainString())

}
