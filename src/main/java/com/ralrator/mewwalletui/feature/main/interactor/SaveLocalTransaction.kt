/*
 * Records a transaction together with its hash in the local transactions table, using the DAO's
 * insertOrReplace.
 */
package com.ralrator.mewwalletui.feature.main.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.database.EntityLocalTransaction
import com.ralrator.mewwalletkit.eip.eip155.Transaction
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class SaveLocalTransaction(viewModelScope: CoroutineScope) :
    BaseInteractor<Boolean, SaveLocalTransaction.Params>(viewModelScope) {

    data class Params(val txHash: String, val transaction: Transaction)

    override suspend fun run(params: Params): Either<Failure, Boolean> {
        /**
         * The entity pairs the hash with the EIP-155 transaction object; no database error is
         * caught here, so run returns Right(true) only after the insert call completes.
         */
        Database.instance.localTransactionsDao.insertOrReplace(
            EntityLocalTransaction(
                params.txHash,
                params.transaction
            )
        )
        return Either.Right(true)
    }
}
