/*
 * Fetches yearn balances for an address from the API and writes them into the local database when
 * the call succeeds. It then returns whatever the database holds for that address, so callers
 * receive stored rows rather than the raw response.
 */
package com.ralrator.mewwalletui.feature.earn.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.database.EntityYearnBalance
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor

import kotlinx.coroutines.CoroutineScope

class LoadYearnBalances(
    viewModelScope: CoroutineScope
) : BaseInteractor<List<EntityYearnBalance>, LoadYearnBalances.Params>(viewModelScope) {

    data class Params(val address: Address)

    override suspend fun run(params: Params): Either<Failure, List<EntityYearnBalance>> {
        val either = mewApiRepository.getYearnBalance(params.address)
        /**
         * A failed fetch is not passed on: the database is left unchanged.
         */
        either.rightOrNull?.let {
            Database.instance.yearnBalanceDao.update(params.address, it)
        }
        /**
         * The result is always Right, even after an API failure.
         */
        return Either.Right(Database.instance.yearnBalanceDao.get(params.address))
    }
}
