/*
 * Forwards a staked-upgrade request to the API repository and returns its Either result as is; the
 * success type is Any, so callers get no typed payload.
 */
package com.ralrator.mewwalletui.feature.earn.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.staked.StakedUpgradeRequest
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class UpgradeStaked(viewModelScope: CoroutineScope) :
    BaseInteractor<Any, UpgradeStaked.Params>(viewModelScope) {

    data class Params(
        val request: StakedUpgradeRequest
    )

    override suspend fun run(params: Params): Either<Failure, Any> =
        mewApiRepository.upgradeStaked(params.request)

}
