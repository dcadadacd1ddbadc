/*
 * Polls the node for a transaction by hash until the node reports both a block hash and a block
 * number, or until TIMEOUT milliseconds have passed since the start. Each round first waits PAUSE
 * and then queries nodeApiRepository; a failed lookup is simply retried. A mined transaction
 * returns Right, and a timeout returns Left with an AlgorithmError.
 */
package com.ralrator.mewwalletui.feature.dapp.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class WaitTransactionMined(viewModelScope: CoroutineScope) : BaseInteractor<BaseInteractor.None, WaitTransactionMined.Params>(viewModelScope) {
    override suspend fun run(params: Params): Either<Failure, None> {
        val startTime = System.currentTimeMillis()
        var mined = false

        // The deadline is checked before each pause, so the last query can run up to PAUSE after
        // TIMEOUT.
        while (!mined && startTime + TIMEOUT > System.currentTimeMillis()) {
            delay(PAUSE)
            val txResult = nodeApiRepository.getTransactionByHash(params.txHash)
            if (txResult.isRight) {
                val response = txResult.rightOrNull!!
                if (response.blockHash != null && response.blockNumber != null) {
                    mined = true
                }
            }
        }

        return if (mined) {
            Either.Right(None())
        } else {
            Either.Left(Failure.AlgorithmError("Timeout: transaction doesn't mined"))
        }
    }

    data class Params(val txHash: String)
}
