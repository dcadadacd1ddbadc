/*
 * Looks up the stored account for one address through the accounts DAO of the shared database
 * instance and returns it as an Either, with the entity on the Right when a row exists.
 */
package com.ralrator.mewwalletui.feature.watchonly.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.database.EntityAccount
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor

import kotlinx.coroutines.CoroutineScope

class GetAccountByAddress(viewModelScope: CoroutineScope) : BaseInteractor<EntityAccount, GetAccountByAddress.Params>(viewModelScope) {

    data class Params(val address: Address)

    override suspend fun run(params: Params): Either<Failure, EntityAccount> {
        val accountDB = Database.getInstance().accountsDao.get(params.address)
        accountDB?.let {
            return Either.Right(accountDB)
        }
        /**
         * A missing row becomes a DbError whose message carries the address, rather than a null
         * result.
         */
        return Either.Left(Failure.DbError("No account for address = ${params.address}"))
    }
}
