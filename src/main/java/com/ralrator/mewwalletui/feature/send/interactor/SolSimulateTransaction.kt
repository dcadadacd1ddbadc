/*
 * Runs a transaction simulation through the node repository picked by blockchain and returns a
 * SolanaSimulateTransactionResponse. It takes the same Params shape as SolSendTransaction.
 */
package com.ralrator.mewwalletui.feature.send.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.SolanaSimulateTransactionResponse
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class SolSimulateTransaction(
    viewModelScope: CoroutineScope
) : BaseInteractor<SolanaSimulateTransactionResponse, SolSimulateTransaction.Params>(viewModelScope) {
    /**
     * solParams is passed on untouched, so its contents and order must already match what
     * solSimulateTransaction expects.
     */
    override suspend fun run(params: Params): Either<Failure, SolanaSimulateTransactionResponse> =
        getNodeRepository(params.blockchain).solSimulateTransaction(params.solParams)

    data class Params(
        val solParams: List<Any>,
        val blockchain: Blockchain
    )
}
