/*
 * Records a newly started swap as a PENDING EntitySwap and returns the Long given back by the
 * exchange insert. Before the swap row is built, the received token is stored as a token
 * description and its price is saved. The swap can then point at that description by id.
 */
package com.ralrator.mewwalletui.feature.exchange.interactor.swap

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.api.TransactionStatus
import com.ralrator.mewwalletbl.data.database.EntityPrice
import com.ralrator.mewwalletbl.data.database.EntitySwap
import com.ralrator.mewwalletbl.data.database.EntityTokenDescription
import com.ralrator.mewwalletbl.data.database.SwapTokenDescription
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import com.ralrator.mewwalletui.feature.exchange.data.ShouldSwapInfo
import java.util.Date
import kotlinx.coroutines.CoroutineScope

class SaveSwapInfo(viewModelScope: CoroutineScope): BaseInteractor<Long, SaveSwapInfo.Params>(viewModelScope) {
    override suspend fun run(params: Params): Either<Failure, Long> {

        // Both dates are set to now. A missing trade uuid or requestId becomes an empty string,
        // and the last field starts empty.
        val entitySwap = EntitySwap(
            null,
            Date(),
            Date(),
            params.data.asset.descriptionId,
            getReceivedTokenDescriptionId(params.data.receive),
            params.data.trade.fromAmount,
            params.data.trade.toAmount,
            params.data.fromAccount.id,
            params.data.toAccount.address,
            params.data.trade.provider,
            TransactionStatus.PENDING,
            params.data.fromChain,
            params.data.trade.uuid ?: "",
            params.data.trade.requestId ?: "",
            params.data.toChain,
            params.data.toAccount.id,
            ""
        )
        val result = Database.getInstance().exchangeDao.insert(entitySwap)
        return Either.Right(result)
    }

    /**
     * Gets the id that getExistsIdOrInsert returns for the received token's description. It then
     * writes an EntityPrice for that id through insertOrReplace, with the token's price, an empty
     * string and the current time.
     */
    private fun getReceivedTokenDescriptionId(data: SwapTokenDescription): Long {
        val entityTokenDescription = EntityTokenDescription(data.contractAddress, data.decimals, data.name, data.symbol, data.icon, data.blockchain, data.rwa)
        val id = Database.getInstance().tokenDescriptionDao.getExistsIdOrInsert(entityTokenDescription)
        val price = EntityPrice(id, data.price, "", Date())

        Database.getInstance().pricesDao.insertOrReplace(price)
        return id
    }

    data class Params(
        val data: ShouldSwapInfo
    )
}
