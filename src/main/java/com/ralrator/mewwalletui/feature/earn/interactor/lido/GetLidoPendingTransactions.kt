/*
 * Loads pending Lido transactions from the local history table and tags each with the current
 * display currency and exchange rate before returning them as Right.
 */
package com.ralrator.mewwalletui.feature.earn.interactor.lido

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.database.TransactionInfo
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class GetLidoPendingTransactions(viewModelScope: CoroutineScope) :
    BaseInteractor<List<TransactionInfo>, GetLidoPendingTransactions.Params>(viewModelScope) {

    class Params

    override suspend fun run(params: Params): Either<Failure, List<TransactionInfo>> {
        val result = Database.instance.lidoHistoryDao.getPendingTransactions()
        // Currency and rate are read once, so every row in one call gets the same pair; the rows
        // are changed in place and those same objects are returned.
        val (currency, rate) = ApplicationUtils.currencyAndRate
        result.forEach {
            it.currency = currency
            it.exchangeRate = rate
        }
        return Either.Right(result)
    }
}
