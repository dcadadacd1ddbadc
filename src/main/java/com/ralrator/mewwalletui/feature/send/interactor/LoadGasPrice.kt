/*
 * Fetches the current gas price from the node repository chosen for a blockchain and returns it,
 * or a Failure, as an Either.
 */
package com.ralrator.mewwalletui.feature.send.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import java.math.BigInteger
import kotlinx.coroutines.CoroutineScope

class LoadGasPrice(
    viewModelScope: CoroutineScope
) : BaseInteractor<BigInteger, LoadGasPrice.Params>(viewModelScope) {

    /**
     * Omitting the blockchain uses the one held in persistent preferences when Params is built.
     */
    data class Params(
        val blockchain: Blockchain = Preferences.persistent.blockchain
    )

    override suspend fun run(params: Params): Either<Failure, BigInteger> {
        return getNodeRepository(params.blockchain).getGasPrice(params.blockchain)
    }
}
