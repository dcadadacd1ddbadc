/*
 * Asks the node to estimate gas for a given transaction and returns the amount, or a Failure, as
 * an Either.
 */
package com.ralrator.mewwalletui.feature.send.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletkit.eip.eip155.Transaction
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import java.math.BigInteger
import kotlinx.coroutines.CoroutineScope

class LoadEstimatedGas(
    viewModelScope: CoroutineScope
) : BaseInteractor<BigInteger, LoadEstimatedGas.Params>(viewModelScope) {

    data class Params(
        val transaction: Transaction
    )

    override suspend fun run(params: Params): Either<Failure, BigInteger> {
        /**
         * Uses the shared nodeApiRepository rather than one picked per blockchain.
         */
        return nodeApiRepository.getEstimateGas(params.transaction)
    }
}
