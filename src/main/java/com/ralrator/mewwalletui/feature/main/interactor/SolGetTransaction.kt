/*
 * Fetches a Solana transaction from the node API and stamps the app's currency and exchange rate
 * on a successful response. Failures are passed through untouched by map.
 */
package com.ralrator.mewwalletui.feature.main.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.api.map
import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.SolTransactionResponse
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope
import java.math.BigDecimal

class SolGetTransaction(viewModelScope: CoroutineScope) : BaseInteractor<SolTransactionResponse, SolGetTransaction.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, SolTransactionResponse> {
        // The currency and rate are read once, before the request, so the stamped values reflect
        // the moment run started.
        val (appCurrency, rate) = ApplicationUtils.getCurrencyAndRate()

        return nodeApiRepository
            .sol_getTransaction(params.solParams, params.blockchain)
            .map { applyCurrencyRate(appCurrency, rate, it) }
    }

    private fun applyCurrencyRate(appCurrency: AppCurrency, rate: BigDecimal, solTransactionResponse: SolTransactionResponse): SolTransactionResponse {
        // apply changes the response in place and returns that same object rather than a copy.
        return solTransactionResponse.apply {
            currency = appCurrency
            exchangeRate = rate
        }
    }

    /**
     * As with the other Solana interactors, the blockchain default is taken when Params is
     * constructed.
     */
    data class Params(val solParams: List<Any>, val blockchain: Blockchain = Preferences.persistent.blockchain)
}
