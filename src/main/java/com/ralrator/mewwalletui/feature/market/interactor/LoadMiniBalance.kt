/*
 * Loads mini balance entries for a set of ids plus evm and sol address lists by passing them
 * straight to mewApiRepository.getMiniBalance, returning the repository's Either unchanged.
 */
package com.ralrator.mewwalletui.feature.market.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.api.market.MiniBalanceResponse
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class LoadMiniBalance(viewModelScope: CoroutineScope) : BaseInteractor<List<MiniBalanceResponse>, LoadMiniBalance.Params>(viewModelScope) {
    override suspend fun run(params: Params): Either<Failure, List<MiniBalanceResponse>> =
        mewApiRepository.getMiniBalance(params.ids, params.evmAddresses, params.solAddresses)

    /**
     * All three lists are forwarded as given, including empty ones, and nothing here validates
     * them.
     */
    data class Params(
        val ids: List<String>,
        val evmAddresses: List<String>,
        val solAddresses: List<String>
    )
}
