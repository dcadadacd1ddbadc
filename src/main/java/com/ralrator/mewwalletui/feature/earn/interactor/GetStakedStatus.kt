/*
 * Asks the API repository for the current status of one staking entry. The entry is identified by
 * uuid and scoped to the account's address string, and the result comes back as the repository's
 * Either.
 */
package com.ralrator.mewwalletui.feature.earn.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.staked.StakedHistoryInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class GetStakedStatus(viewModelScope: CoroutineScope) : BaseInteractor<StakedHistoryInfo, GetStakedStatus.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, StakedHistoryInfo> {
        return mewApiRepository.getStakedStatus(params.address.address, params.uuid)
    }

    data class Params(
            val address: Address,
            val uuid: String)
}
