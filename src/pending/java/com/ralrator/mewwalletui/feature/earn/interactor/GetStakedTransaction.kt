package com.ralrator.mewwalletui.feature.earn.interactor

import com.ralrator.mewwalletbl.data.staked.StakedTransaction
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches one staked transaction by the account's address string and its uuid, both passed through
 * unchanged.
 */
class GetStakedTransaction(
        viewModelScope: CoroutineScope,
) : BaseInteractor<StakedTransaction, GetStakedTransaction.Params>(viewModelScope) {

    data class Params(
            val address: Address,
            val uuid: String
    )

    override suspend fun run(params: Params) =
            mewApiRepository.getStakedTransaction(params.address.address, params.uuid)
}
