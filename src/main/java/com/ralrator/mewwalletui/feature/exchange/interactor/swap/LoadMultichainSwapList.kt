/*
 * Downloads the cross-chain swap token list and expands each listed token into one EntitySwapToken
 * per chain it appears on. It then replaces the stored swap tokens with the result. Each item
 * carries parallel per-chain arrays (chainIds, contractAddress, decimals, featuredIndex,
 * crossChain) that are all read at the same index i. The result is true only when at least one
 * token row was built and written. A failed request and an empty list both give Right(false)
 * rather than a Failure.
 */
package com.ralrator.mewwalletui.feature.exchange.interactor.swap

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.database.EntitySwapToken
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.extension.useOrEmpty
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope

class LoadMultichainSwapList(viewModelScope: CoroutineScope): BaseInteractor<Boolean, LoadMultichainSwapList.Params>(viewModelScope) {
    override suspend fun run(params: Params): Either<Failure, Boolean> {
        val repo = mewApiRepository
        repo.getSwapCrossChainLists().rightOrNull?.let { list ->
            if (list.isEmpty()) {
                return Either.Right(false)
            }
            val newList = mutableListOf<EntitySwapToken>()
            for (item in list) {
                item.chainIds?.let { chainIds ->
                    for (i in chainIds.indices) {
                        chainIds[i].let { id ->
                            val chain = Blockchain.getBlockchainOrNull(id.toLong()) ?: return@let
                            // An index with no matching contract address is dropped; with chainIds
                            // [1, 137] and one contract address, only chain 1 yields a row.
                            item.contractAddress?.getOrNull(i)?.let { it1 ->
                                val symbol = item.symbol
                                // A token with a null or empty symbol gets no row on any chain,
                                // since every index reaches this same check.
                                if (symbol.isNullOrEmpty()) {
                                    return@let
                                }
                                // Missing per-index values fall back to defaults: decimals become
                                // 18, featuredIndex becomes -1, and crossChain is true only when
                                // the value is exactly 1. An icon that does not both start with
                                // https and end in .png is stored as an empty string.
                                newList.add(
                                    EntitySwapToken(
                                        chain,
                                        Address.createRaw(it1).useOrEmpty(),
                                        item.name ?: "",
                                        symbol,
                                        item.icon?.takeIf { it.startsWith("https") && it.endsWith(".png") } ?: "",
                                        item.decimals?.getOrNull(i) ?: 18,
                                        item.price ?: BigDecimal.ZERO,
                                        item.featuredIndex?.getOrNull(i) ?: -1,
                                        item.crossChain?.getOrNull(i) == 1,
                                        item.rwa ?: false,
                                        item.stockName ?: "",
                                        item.stockSymbol ?: "",
                                        item.stockMultiplier ?: BigDecimal.ZERO,
                                        item.stockAlias ?: ""
                                    )
                                )
                            }
                        }
                    }
                }
            }
            val finalList = newList.toList()
            // The stored table is replaced only when something was built, so a response with no
            // usable rows leaves the previous tokens in place.
            if (finalList.isNotEmpty()) {
                Database.getInstance().swapTokensDao.deleteAndInsertList(finalList)
            }
            return Either.Right(finalList.isNotEmpty())
        }
        return Either.Right(false)
    }

    class Params
}
