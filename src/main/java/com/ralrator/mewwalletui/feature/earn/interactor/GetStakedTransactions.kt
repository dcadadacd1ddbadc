/*
 * Wraps a staked-transactions lookup as an interactor: run forwards the Params fields to
 * mewApiRepository and returns its Either of Failure or list.
 */
package com.ralrator.mewwalletui.feature.earn.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.staked.StakedTransactions
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor

import kotlinx.coroutines.CoroutineScope

class GetStakedTransactions(
    viewModelScope: CoroutineScope,
) : BaseInteractor<List<StakedTransactions>, GetStakedTransactions.Params>(viewModelScope) {
    data class Params(
        val eth2Address: String,
        val amount: Int
    )

    /**
     * Both fields pass through by name without checks, so any validation of the address or the
     * count is left to the repository.
     */
    override suspend fun run(params: Params): Either<Failure, List<StakedTransactions>> =
        mewApiRepository.getStakedTransactions(
            eth2Address = params.eth2Address,
            amount = params.amount
        )
}
