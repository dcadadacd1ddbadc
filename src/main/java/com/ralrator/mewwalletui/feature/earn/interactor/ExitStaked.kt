/*
 * Asks the API repository to exit a staked position. The request is built from the account's
 * address string plus a challenge and its signature, and the repository's Either is returned
 * unchanged, so failures reach the caller as a Left.
 */
package com.ralrator.mewwalletui.feature.earn.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.staked.StakedExitRequest
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class ExitStaked(viewModelScope: CoroutineScope) : BaseInteractor<Any, ExitStaked.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, Any> {
        // The request constructor is positional, so swapping challenge and signature would still
        // compile.
        val request = StakedExitRequest(params.address.address, params.challenge, params.signature)
        return mewApiRepository.exitStaked(request)
    }

    data class Params(
            val address: Address,
            val challenge: String,
            val signature: String)
}
