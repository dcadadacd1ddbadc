/*
 * Reads the list from the accounts DAO on the shared Database instance and returns it to the base
 * interactor wrapped in Either.Right.
 */
package com.ralrator.mewwalletui.core.ui.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.database.EntityAccount
import kotlinx.coroutines.CoroutineScope

class GetAccounts(viewModelScope: CoroutineScope) : BaseInteractor<List<EntityAccount>, GetAccounts.Params>(viewModelScope) {

    /**
     * Holds no fields; it only fills the base interactor's parameter type.
     */
    class Params
    override suspend fun run(params: Params): Either<Failure, List<EntityAccount>> {
        // No Left is ever built here.
        return Either.Right(Database.instance.accountsDao.getAll())
    }
}
