/*
 * Loads the account that the accounts DAO returns as its first entry. If that lookup gives null,
 * the result is a DbError instead of the account.
 */
package com.ralrator.mewwalletui.feature.main.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.database.EntityAccount
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class GetMainAccount(viewModelScope: CoroutineScope) :
    BaseInteractor<EntityAccount, GetMainAccount.Params>(viewModelScope) {

    /**
     * Carries no data, because the lookup needs no input.
     */
    class Params

    override suspend fun run(params: Params): Either<Failure, EntityAccount> {
        val database = Database.instance
        val account = database.accountsDao.first

        return if (account != null) {
            Either.Right(account)
        } else {
            Either.Left(Failure.DbError("Failed to retrive first account"))
        }
    }
}
