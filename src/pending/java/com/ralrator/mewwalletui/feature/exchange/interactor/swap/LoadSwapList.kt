/*
 * Fetches the swap token lists for one blockchain, turns featured and regular entries into
 * database rows tagged with their category, and hands that blockchain's rows to the DAO for
 * replacement when any were built. The Boolean result says whether rows were built, so a failed or
 * empty fetch still ends in Right(false).
 */
package com.ralrator.mewwalletui.feature.exchange.interactor.swap

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.market.MarketItem
import com.ralrator.mewwalletbl.data.database.EntitySwapToken
import com.ralrator.mewwalletbl.data.database.SwapTokenCategory
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletui.core.extension.useOrEmpty
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope
import java.math.BigDecimal
import java.util.Date

internal class LoadSwapList(viewModelScope: CoroutineScope) : BaseInteractor<Boolean, LoadSwapList.Params>(viewModelScope) {

    data class Params(val blockchain: Blockchain)

    /**
     * A missing timestamp becomes the current time, and a missing price or 24h volume becomes
     * zero.
     */
    private fun createEntitySwapToken(
        blockchain: Blockchain,
        type: SwapTokenCategory,
        data: MarketItem
    ) = EntitySwapToken(
        blockchain,
        data.contractAddress.useOrEmpty(),
        data.name,
        data.symbol,
        data.pngIcon,
        data.decimals,
        data.timestamp ?: Date(),
        data.price ?: BigDecimal.ZERO,
        data.volume24h ?: BigDecimal.ZERO,
        type
    )

    override suspend fun run(params: Params): Either<Failure, Boolean> {
        val items = mutableListOf<EntitySwapToken>()
        val result = mewApiRepository.getSwapLists(params.blockchain)
        /**
         * A Left result skips this block, leaving items empty.
         */
        result.rightOrNull?.let { swapList ->
            swapList.featured?.let { list ->
                if (list.isNotEmpty()) {
                    // Featured rows are added before token rows, so the list reaches the DAO in
                    // that order.
                    list.forEach { item ->
                        items.add(createEntitySwapToken(params.blockchain, SwapTokenCategory.FEATURED, item))
                    }
                }
            }
            swapList.tokens?.let { list ->
                if (list.isNotEmpty()) {
                    list.forEach { item ->
                        items.add(createEntitySwapToken(params.blockchain, SwapTokenCategory.TOKENS, item))
                    }
                }
            }
            // Skipping the write when nothing was built leaves the previously stored rows for this
            // blockchain in place.
            if (items.isNotEmpty()) {
                Database.getInstance().swapTokensDao.deleteAndInsertList(params.blockchain, items)
            }
        }
        /**
         * This is true only when at least one row was built and passed to deleteAndInsertList.
         */
        return Either.Right(items.isNotEmpty())
    }
}
