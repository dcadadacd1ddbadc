/*
 * Loads one transaction by hash from the mew API repository and accepts it only when the returned
 * transaction carries a hash.
 */
package com.ralrator.mewwalletui.feature.main.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.api.Transaction
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class LoadTransaction(viewModelScope: CoroutineScope) :
    BaseInteractor<Transaction, LoadTransaction.Params>(viewModelScope) {
    data class Params(val hash: String)

    override suspend fun run(params: Params): Either<Failure, Transaction> {
        val transaction = mewApiRepository.getTransaction(params.hash)
        /**
         * Only a Right whose transaction has a non-null hash is returned; any Left falls through
         * to the generic error below, so the repository's own Failure is not passed on.
         */
        transaction.rightOrNull?.let { tr ->
            if (tr.hash != null) {
                return Either.Right(tr)
            }
        }

        // A missing transaction or one without a hash is reported as an API error
        return Either.Left(Failure.ApiError(Exception("API Error")))
    }

}
