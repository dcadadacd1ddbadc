/*
 * Reads the locally cached Ethereum balances tied to one contract address, keeps only those not
 * hidden, stamps each with the app's current currency and exchange rate, and returns them sorted
 * by id. Nothing is fetched from the network, and the result always comes back as Right.
 */
package com.ralrator.mewwalletui.feature.earn.interactor.lido

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class GetLidoAccounts(viewModelScope: CoroutineScope) :
    BaseInteractor<List<ExtBalanceInfo>, GetLidoAccounts.Params>(viewModelScope) {

    data class Params(
        val contract: Address?
    )

    override suspend fun run(params: Params): Either<Failure, List<ExtBalanceInfo>> {
        val result: MutableList<ExtBalanceInfo> = mutableListOf()
        /**
         * A null contract skips the lookup, so the caller gets an empty list rather than a
         * failure.
         */
        params.contract?.let { contract ->
            val (currency, rate) = ApplicationUtils.currencyAndRate
            val balances =
                Database.instance.balancesDao.getBalancesByContract(Blockchain.ETHEREUM, contract)
            result += balances.filter { !it.hide }
            for (item in result) {
                item.currency = currency
                item.exchangeRate = rate
            }
            result.sortBy { it.id }
        }
        return Either.Right(result)
    }
}
