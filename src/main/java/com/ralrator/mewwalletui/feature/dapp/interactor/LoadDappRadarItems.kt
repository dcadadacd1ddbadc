/*
 * Requests one page of DappRadar items from the DappRadar API repository. Page and itemsPerPage
 * are passed straight through, and the repository's Either is returned unchanged, so both success
 * and failure come from it.
 */
package com.ralrator.mewwalletui.feature.dapp.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.dappradar.DappRadarItem
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class LoadDappRadarItems(viewModelScope: CoroutineScope) : BaseInteractor<List<DappRadarItem>, LoadDappRadarItems.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, List<DappRadarItem>> {
        return dappRadarApiRepository.getDapps(params.page, params.itemsPerPage)
    }

    data class Params(val page: Int, val itemsPerPage: Int)
}
