/*
 * Stores a transaction hash as a new Lido history row and returns Right(true). Because the insert
 * ignores conflicts, saving a hash that clashes with an existing row leaves that row unchanged and
 * still reports success.
 */
package com.ralrator.mewwalletui.feature.earn.interactor.lido

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.database.EntityLidoHistory
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class SaveLidoTransaction(viewModelScope: CoroutineScope) :
    BaseInteractor<Boolean, SaveLidoTransaction.Params>(viewModelScope) {

    data class Params(val txHash: String)

    override suspend fun run(params: Params): Either<Failure, Boolean> {
        EntityLidoHistory(txHash = params.txHash)
            .apply { Database.instance.lidoHistoryDao.insertOrIgnore(this) }
        return Either.Right(true)
    }
}
