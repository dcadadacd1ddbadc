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
        // The request names its validators, one per 32 ETH (as StakingFragment counts them), so 64.5
        // asks for 2.
        return mewApiRepository.getStakedProvision(params.address.address, params.eth2Address, params.amount.toInt() / 32)
    }

    data class Params(
            val address: Address,
            val eth2Address: String,
            val amount: BigDecimal)
}
