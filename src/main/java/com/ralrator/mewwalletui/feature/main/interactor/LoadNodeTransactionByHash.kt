/*
 * Fetches a transaction by its hash from nodeApiRepository and stamps the response with the
 * current currency and exchange rate from ApplicationUtils.
 */
package com.ralrator.mewwalletui.feature.main.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.api.map
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.TransactionResponse
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class LoadNodeTransactionByHash(
    viewModelScope: CoroutineScope
) : BaseInteractor<TransactionResponse, LoadNodeTransactionByHash.Params>(viewModelScope) {

    /**
     * A null blockchain is passed as is to getTransactionByHash.
     */
    data class Params(val txHash: String, val blockchain: Blockchain? = null)

    override suspend fun run(params: Params): Either<Failure, TransactionResponse> {
        /**
         * The currency and rate are read once, before the network call, so the values stamped on
         * the response are the ones current when the request started.
         */
        val (currency, rate) = ApplicationUtils.currencyAndRate
        return nodeApiRepository.getTransactionByHash(params.txHash, params.blockchain)
            .map { transactionResponse ->
                transactionResponse.currency = currency
                // The response object itself is changed and then returned.
                transactionResponse.exchangeRate = rate
                transactionResponse
            }
    }
}
