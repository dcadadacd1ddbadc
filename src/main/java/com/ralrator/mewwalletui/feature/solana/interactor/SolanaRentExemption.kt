/*
 * Asks the blockchain's node repository for a rent-exemption amount as a ULong, passing solParams
 * through unchanged.
 */
package com.ralrator.mewwalletui.feature.solana.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class SolanaRentExemption(viewModelScope: CoroutineScope) :
    BaseInteractor<ULong, SolanaRentExemption.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, ULong> =
        getNodeRepository(params.blockchain).solRentExemption(params.solParams)

    /**
     * solParams defaults to a one-element list holding 165; blockchain has no default and must be
     * given.
     */
    data class Params(
        val solParams: List<Any> = listOf(165),
        val blockchain: Blockchain
    )
}
