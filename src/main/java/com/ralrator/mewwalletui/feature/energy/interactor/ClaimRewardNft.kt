/*
 * Requests a reward NFT claim for a profile, sending an EnergyMintRequest body, and returns the
 * repository's Either of Failure or EnergySignatureResult unchanged.
 */
package com.ralrator.mewwalletui.feature.energy.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.api.energy.EnergyMintRequest
import com.ralrator.mewwalletbl.data.api.energy.EnergySignatureResult
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class ClaimRewardNft(viewModelScope: CoroutineScope) : BaseInteractor<EnergySignatureResult, ClaimRewardNft.Params>(viewModelScope) {

    /**
     * profileId and body are forwarded as given, and nothing here checks them.
     */
    data class Params(val profileId: String, val body: EnergyMintRequest)

    override suspend fun run(params: Params): Either<Failure, EnergySignatureResult> =
        mewApiRepository.claimRewardNft(params.profileId, params.body)
}
