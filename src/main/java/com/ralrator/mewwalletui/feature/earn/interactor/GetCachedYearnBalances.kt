/*
 * Reads every cached yearn balance row from the local database and returns the list as a
 * successful Either, run through BaseInteractor in the given view model scope.
 */
package com.ralrator.mewwalletui.feature.earn.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.database.EntityYearnBalance
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class GetCachedYearnBalances(viewModelScope: CoroutineScope) : BaseInteractor<List<EntityYearnBalance>, GetCachedYearnBalances.Params>(viewModelScope) {

    /**
     * Params carries no data; it only fills BaseInteractor's parameter type.
     */
    class Params

    override suspend fun run(params: Params): Either<Failure, List<EntityYearnBalance>> {
        // Always wraps the DAO result in Right; this method never builds a Left.
        return Either.Right(Database.getInstance().yearnBalanceDao.getAll())
    }
}
