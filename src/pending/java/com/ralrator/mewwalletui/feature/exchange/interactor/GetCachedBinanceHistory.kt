/*
 * Reads cached Binance status records from the local database, sorts them by creation time and
 * writes the app's current currency and exchange rate into each, then returns the list wrapped in
 * Right.
 */
package com.ralrator.mewwalletui.feature.exchange.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Either.Right
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.binance.BinanceStatus
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor

import kotlinx.coroutines.CoroutineScope

class GetCachedBinanceHistory(viewModelScope: CoroutineScope) :
    BaseInteractor<List<BinanceStatus>, GetCachedBinanceHistory.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either.Right<List<BinanceStatus>> {
        val currencyAndRate = ApplicationUtils.getCurrencyAndRate()
        val currency = currencyAndRate.first
        val rate = currencyAndRate.second
        // The chain is fixed to Ethereum, not read from preferences, so switching chains does not
        // change the result.
        return Database.instance.binanceHistoryDao.getAll(Blockchain.ETHEREUM)
            .sortedByDescending(BinanceStatus::createTime).apply {
                forEach { status ->
                    status.currency = currency
                    status.exchangeRate = rate
                }
            }
            .let(::Right)
    }

    class Params

}
