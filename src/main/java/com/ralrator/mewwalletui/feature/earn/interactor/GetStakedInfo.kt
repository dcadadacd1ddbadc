/*
 * Fetches general staking information from the API repository and returns its Either as is. Params
 * is an empty marker class because the request needs no input.
 */
package com.ralrator.mewwalletui.feature.earn.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.staked.StakedInfo
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class GetStakedInfo(viewModelScope: CoroutineScope) : BaseInteractor<StakedInfo, GetStakedInfo.Params>(viewModelScope) {

    override suspend fun run(params: GetStakedInfo.Params): Either<Failure, StakedInfo> {
        return mewApiRepository.getStakedInfo()
    }

    class Params
}
