/*
 * Requests a Yearn withdrawal through an interactor: run forwards the address, the amount as a
 * string and the symbol as tokenName to getYearnWithdraw, with a YearnDepositResult as the success
 * type.
 */
package com.ralrator.mewwalletui.feature.earn.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.api.yearn.YearnDepositResult
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor

import java.math.BigDecimal

import kotlinx.coroutines.CoroutineScope

class GetYearnWithdrawTransaction(
    viewModelScope: CoroutineScope,
) : BaseInteractor<YearnDepositResult, GetYearnWithdrawTransaction.Params>(viewModelScope) {
    data class Params(
        val address: Address,
        val amount: BigDecimal,
        val symbol: String
    )

    /**
     * toPlainString avoids exponent notation, so a BigDecimal of 2.5E+2 is sent as 250.
     */
    override suspend fun run(params: Params): Either<Failure, YearnDepositResult> =
        mewApiRepository.getYearnWithdraw(
            address = params.address,
            amount = params.amount.toPlainString(),
            tokenName = params.symbol
        )
}
