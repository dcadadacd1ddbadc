/*
 * Replaces the cached price history for one contract and interval. Each price point becomes one
 * row, paired by index with the volume at the same position. deleteAndInsertList then exchanges
 * the old rows under that contract and interval name for the new ones.
 */
package com.ralrator.mewwalletui.feature.exchange.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.MarketPriceVolumeHistory
import com.ralrator.mewwalletbl.data.database.EntityPriceHistory
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import com.ralrator.mewwalletui.feature.market.data.TimeInterval
import kotlinx.coroutines.CoroutineScope
import java.math.BigDecimal

class SavePriceHistory(
    viewModelScope: CoroutineScope
) : BaseInteractor<BaseInteractor.None, SavePriceHistory.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, None> {
        // Ten is only the starting capacity, and the list grows past it.
        val data = ArrayList<EntityPriceHistory>(10)
        params.data.prices.forEachIndexed { index, priceHistoryItem ->
            val volume = params.data.volumes.getOrNull(index)?.value ?: BigDecimal.ZERO
            data.add(EntityPriceHistory(params.contract, params.interval.name, priceHistoryItem.value, volume, priceHistoryItem.timestamp))
        }
        Database.instance.priceHistoryDao.deleteAndInsertList(params.contract, params.interval.name, data)
        return Either.Right(None())
    }

    data class Params(val contract: Address, val interval: TimeInterval, val data: MarketPriceVolumeHistory)
}
