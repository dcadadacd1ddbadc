/*
 * Helpers for ExtBalanceInfo: one copies a balance with a new hidden flag, the other builds the
 * MarketCollectionMeta that describes the same asset.
 */
package com.ralrator.mewwalletui.core.extension

import com.ralrator.mewwalletbl.data.api.market.MarketCollectionMeta
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionMetaCrypto
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo

/**
 * Most fields are passed by position and only the last three by name, so this order must match the
 * constructor. The isHidden slot is the only one that takes the new value.
 */
fun ExtBalanceInfo.copyWithHidden(isHidden: Boolean) =
    ExtBalanceInfo(
        id, accountIndex, accountType, descriptionId, amount, decimals, name, symbol, logo, contract,
        timestamp, address, eth2Address, price, sparkline, accountName, hide, inTotal, position,
        isHidden, anonymousId, blockchain, rwa, tokensCount, totalFiat,
        currency = currency,
        exchangeRate = exchangeRate,
        hasActiveBuidlTokens = hasActiveBuidlTokens
    )

fun ExtBalanceInfo.toMarketCollectionMeta(): MarketCollectionMeta {
    // The asset key is chainId and the contract, after useOrDefault, joined by a colon. The id
    // prefixes it with rwa or crypto, giving rwa:chainId:contract, for example.
    val asset = "${blockchain.chainId}:${contract.useOrDefault()}"
    val id = "${if (rwa) "rwa" else "crypto"}:$asset"
    return MarketCollectionMeta(
        id,
        name,
        symbol,
        logo,
        MarketCollectionMetaCrypto(
            listOf(asset),
            listOf(decimals),
            price.toPlainString(),
            null
        ),
        null
    )
}
