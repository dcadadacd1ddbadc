/*
 * Updates a stored account's name, hidden flag, in-total flag and position in the accounts table,
 * changing only the fields that Params supplies.
 */
package com.ralrator.mewwalletui.feature.main.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class SaveAccount(viewModelScope: CoroutineScope) :
    BaseInteractor<BaseInteractor.None, SaveAccount.Params>(viewModelScope) {

    /**
     * A null field keeps the stored value, so Params(addr, 5L) leaves name, hide and inTotal null
     * and changes only the position, to 5.
     */
    data class Params(val address: Address, val name: String?, val hide: Boolean? = null, val inTotal: Boolean? = null, val position: Long? = null) {
        constructor(address: Address, hide: Boolean) : this(address, null, hide)
        constructor(address: Address, position: Long) : this(address, null, null, null, position)
    }

    override suspend fun run(params: Params): Either<Failure, BaseInteractor.None> {
        val account = Database.instance.accountsDao.get(params.address)
        // If no account is stored for the address, nothing is written and run still returns
        // Right(None).
        account?.let {
            Database.instance.accountsDao.update(it.id, (params.position ?: it.position), (params.name ?: it.name), (params.hide ?: it.hide), (params.inTotal ?: it.inTotal))
        }
        return Either.Right(BaseInteractor.None())
    }

}
