package com.ralrator.mewwalletui.feature.earn.interactor

import com.ralrator.mewwalletbl.data.staked.StakedUpgradeParams
import com.ralrator.mewwalletbl.data.staked.StakedUpgradeResponse
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class GetStakedUpgrade(
        viewModelScope: CoroutineScope
) : BaseInteractor<List<StakedUpgradeResponse>, GetStakedUpgrade.Params>(viewModelScope) {

    data class Params(
            val request: List<StakedUpgradeParams>
    )

    /**
     * Sends the whole request list in a single call; the list is not split or filtered here.
     */
    override suspend fun run(params: Params) = mewApiRepository.getStakedUpgrade(params.request)
}
