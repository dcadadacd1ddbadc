/*
 * Fetches Solana account info by forwarding the caller's raw request params unchanged to the node
 * repository for the chosen blockchain. The result or failure is returned as is, with no retry or
 * transformation.
 */
package com.ralrator.mewwalletui.feature.send.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.SolanaAccountInfoResponse
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor

import kotlinx.coroutines.CoroutineScope

class SolGetAccountInfo(viewModelScope: CoroutineScope) : BaseInteractor<SolanaAccountInfoResponse, SolGetAccountInfo.Params>(viewModelScope) {

    data class Params(
        val solParams: List<Any?>,
        val blockchain: Blockchain = Preferences.persistent.getBlockchain()
    )

    override suspend fun run(params: Params): Either<Failure, SolanaAccountInfoResponse> {
        return getNodeRepository(params.blockchain).solGetAccountInfo(params.solParams, params.blockchain)
    }
}
