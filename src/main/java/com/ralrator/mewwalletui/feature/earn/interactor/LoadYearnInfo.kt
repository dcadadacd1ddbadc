/*
 * Fetches the list of yearn info from the API and returns the repository's Either result
 * unchanged, without touching the database.
 */
package com.ralrator.mewwalletui.feature.earn.interactor

import com.ralrator.mewwalletbl.data.api.yearn.YearnInfo
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor

import kotlinx.coroutines.CoroutineScope

class LoadYearnInfo(
    viewModelScope: CoroutineScope
) : BaseInteractor<List<YearnInfo>, LoadYearnInfo.Params>(viewModelScope) {

    /**
     * Params carries no data, and run ignores it.
     */
    class Params

    override suspend fun run(params: Params) =
        mewApiRepository.getYearnInfo()
}
