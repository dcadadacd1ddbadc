/*
 * Asks the repository for a mint purchase transaction from a profile id and an EnergyMintRequest.
 * It returns the same result type as GetMintBatchTransaction, but through a different repository
 * call.
 */
package com.ralrator.mewwalletui.feature.energy.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.api.energy.EnergyMintPurchaseResult
import com.ralrator.mewwalletbl.data.api.energy.EnergyMintRequest
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class GetMintPurchaseTransaction(viewModelScope: CoroutineScope) : BaseInteractor<EnergyMintPurchaseResult, GetMintPurchaseTransaction.Params>(viewModelScope) {

    data class Params(val profileId: String, val body: EnergyMintRequest)

    /**
     * Both values go to the repository as given, and no check happens here.
     */
    override suspend fun run(params: Params): Either<Failure, EnergyMintPurchaseResult> =
        mewApiRepository.getMintPurchaseTransaction(params.profileId, params.body)
}
