/*
 * Looks up a transaction saved on the device by its hash and rebuilds it as a TransactionResponse,
 * so code that expects a fetched response can use the local copy. Gas, fee, nonce and value
 * numbers become hex strings, addresses become plain strings, and the current currency and its
 * rate are attached. A missing hash yields a DbError failure instead of a response.
 */
package com.ralrator.mewwalletui.feature.speedup.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.TransactionResponse
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletkit.core.extension.toHexString
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

internal class GetLocalTransaction(viewModelScope: CoroutineScope)
    : BaseInteractor<TransactionResponse, GetLocalTransaction.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, TransactionResponse> {
        // When the DAO returns null, this block is skipped and control falls through to the
        // DbError below. When it finds a row, the method returns from inside the let.
        Database.instance.localTransactionsDao.get(params.hash)?.let {
            // Currency and rate are read on every successful lookup, so the response carries the
            // setting in effect at that moment.
            val (currency, rate) = ApplicationUtils.getCurrencyAndRate()
            return Either.Right(
                TransactionResponse(
                    null,
                    null,
                    it.from.address,
                    it.gas.toHexString(),
                    it.gasPrice.toHexString(),
                    it.maxFeePerGas.toHexString(),
                    it.maxPriorityFeePerGas.toHexString(),
                    it.hash,
                    it.input,
                    it.nonce.toHexString(),
                    it.to.address,
                    "",
                    it.value.toHexString(),
                    "",
                    "",
                    "",
                    currency,
                    rate
                )
            )
        }
        // The hash is put into the message so the failing lookup can be identified.
        return Either.Left(Failure.DbError("Transaction ${params.hash} not found"))
    }

    data class Params(
        val hash: String
    )
}
