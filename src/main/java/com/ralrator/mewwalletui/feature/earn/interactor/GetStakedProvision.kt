/*
 * Requests a staking provision from the API repository for an account address, a target eth2
 * address and an amount. The result or failure is returned as the repository's Either.
 */
package com.ralrator.mewwalletui.feature.earn.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.staked.StakedProvisionResponse
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope
import java.math.BigDecimal

class GetStakedProvision(viewModelScope: CoroutineScope) : BaseInteractor<StakedProvisionResponse, GetStakedProvision.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, StakedProvisionResponse> {
        // BigDecimal.toInt discards any fractional part, so an amount of 32.9 is sent as 32. A
        // value beyond Int range keeps only its low 32 bits.
        return mewApiRepository.getStakedProvision(params.address.address, params.eth2Address, params.amount.toInt())
    }

    data class Params(
            val address: Address,
            val eth2Address: String,
            val amount: BigDecimal)
}
