/*
 * Sends already-prepared transaction parameters to the node repository for the given blockchain
 * and returns the resulting string inside Either.
 */
package com.ralrator.mewwalletui.feature.send.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class SolSendTransaction(
    viewModelScope: CoroutineScope
) : BaseInteractor<String, SolSendTransaction.Params>(viewModelScope) {
    /**
     * The repository's Either is returned as is, so any Failure reaches the caller unchanged.
     */
    override suspend fun run(params: Params): Either<Failure, String> =
        getNodeRepository(params.blockchain).solSendTransaction(params.solParams)

    data class Params(
        val solParams: List<Any>,
        val blockchain: Blockchain
    )
}
