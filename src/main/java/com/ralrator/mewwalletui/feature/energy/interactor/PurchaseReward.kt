/*
 * Sends a reward purchase for a profile, with an EnergyEncryptRequest body, through the
 * repository's purchaseEnergy call and returns its Either result unchanged.
 */
package com.ralrator.mewwalletui.feature.energy.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.api.energy.EnergyEncryptRequest
import com.ralrator.mewwalletbl.data.api.energy.EnergyPurchaseResult
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class PurchaseReward(viewModelScope: CoroutineScope) : BaseInteractor<EnergyPurchaseResult, PurchaseReward.Params>(viewModelScope) {

    /**
     * Unlike the mint interactors, the body here is an EnergyEncryptRequest rather than an
     * EnergyMintRequest.
     */
    data class Params(val profileId: String, val body: EnergyEncryptRequest)

    override suspend fun run(params: Params): Either<Failure, EnergyPurchaseResult> =
        mewApiRepository.purchaseEnergy(params.profileId, params.body)
}
