/*
 * Asks the node API for the statuses of Solana transaction signatures on a chosen blockchain and
 * returns its Either result without changing it.
 */
package com.ralrator.mewwalletui.feature.main.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.SolGetSignatureStatusesResponse
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class SolGetSignatureStatuses(viewModelScope: CoroutineScope) : BaseInteractor<SolGetSignatureStatusesResponse, SolGetSignatureStatuses.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, SolGetSignatureStatusesResponse> {
        return nodeApiRepository.sol_getSignatureStatuses(params.solParams, params.blockchain)
    }

    /**
     * The default blockchain is read from preferences each time a Params is built, not when run
     * executes.
     */
    data class Params(val solParams: List<Any>, val blockchain: Blockchain = Preferences.persistent.blockchain)
}
