/*
 * Fetches the current max priority fee per gas for a blockchain from the node API repository. It
 * returns either a Failure or the fee as a BigInteger, running on the scope that its view model
 * supplies.
 */
package com.ralrator.mewwalletui.feature.send.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import java.math.BigInteger
import kotlinx.coroutines.CoroutineScope

class LoadMaxPriorityFeePerGas(
    viewModelScope: CoroutineScope
) : BaseInteractor<BigInteger, LoadMaxPriorityFeePerGas.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, BigInteger> {
        return nodeApiRepository.getMaxPriorityFeePerGas(params.blockchain)
    }

    data class Params(val blockchain: Blockchain? = null)
}
