/*
 * Requests a Yearn deposit through an interactor: run forwards the address, the amount as a string
 * and the symbol as tokenName to mewApiRepository.
 */
package com.ralrator.mewwalletui.feature.earn.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.api.yearn.YearnDepositResult
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor

import java.math.BigDecimal

import kotlinx.coroutines.CoroutineScope

class GetYearnDepositTransaction(
    viewModelScope: CoroutineScope,
) : BaseInteractor<YearnDepositResult, GetYearnDepositTransaction.Params>(viewModelScope) {
    data class Params(
        val address: Address,
        val amount: BigDecimal,
        val symbol: String
    )

    /**
     * toPlainString keeps the amount out of exponent notation, so a BigDecimal of 1E+3 is sent as
     * 1000, not 1E+3.
     */
    override suspend fun run(params: Params): Either<Failure, YearnDepositResult> =
        mewApiRepository.getYearnDeposit(
            address = params.address,
            amount = params.amount.toPlainString(),
            tokenName = params.symbol
        )
}
