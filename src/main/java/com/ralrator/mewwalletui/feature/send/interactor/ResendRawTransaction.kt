package com.ralrator.mewwalletui.feature.send.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor.None
import kotlinx.coroutines.CoroutineScope

class ResendRawTransaction(
    viewModelScope: CoroutineScope
) : BaseInteractor<None, ResendRawTransaction.Params>(viewModelScope) {

    data class Params(
        val txHash: String,
        val blockchain: Blockchain
    )

    /**
     * Returns Left if the send fails. If the hash is unknown or has no stored signedTx, the send is skipped.
     */
    override suspend fun run(params: Params): Either<Failure, None> {

        Database.instance.localTransactionsDao.get(params.txHash)?.signedTx?.let { signedTx ->
            val result = nodeApiRepository.sendRawTransaction(signedTx, params.blockchain)
            if (result is Either.Left) return result

            // Runs only when a signedTx was found, and only after the send call succeeds.
            Database.instance.localTransactionsDao.updateResendState(params.txHash)
        }
        return Either.Right(None())
    }
}
