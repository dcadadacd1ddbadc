/*
 * Reads cached price history for one contract and interval from the local database. It splits each
 * row into a price point and a volume point that share the row's timestamp. Both lists keep row
 * order, so prices[i] and volumes[i] come from the same row, which matches the index pairing
 * SavePriceHistory uses when it writes.
 */
package com.ralrator.mewwalletui.feature.exchange.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.MarketPriceVolumeHistory
import com.ralrator.mewwalletbl.data.PriceHistoryItem
import com.ralrator.mewwalletbl.data.VolumeHistoryItem
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import com.ralrator.mewwalletui.feature.market.data.TimeInterval
import kotlinx.coroutines.CoroutineScope

class GetCachedPriceHistory(
    viewModelScope: CoroutineScope
) : BaseInteractor<MarketPriceVolumeHistory, GetCachedPriceHistory.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, MarketPriceVolumeHistory> {
        val pricesData = ArrayList<PriceHistoryItem>()
        val volumesData = ArrayList<VolumeHistoryItem>()
        // The interval is looked up by its enum name, the same key SavePriceHistory stores.
        val data = Database.instance.priceHistoryDao.get(params.contract, params.interval.name)
        data.map {
            pricesData.add(PriceHistoryItem(it.timestamp, it.price))
            volumesData.add(VolumeHistoryItem(it.timestamp, it.volume))
        }
        val response = MarketPriceVolumeHistory(pricesData, volumesData)
        // With no cached rows, the result is still Right, holding two empty lists.
        return Either.Right(response)
    }

    data class Params(val contract: Address, val interval: TimeInterval)
}
