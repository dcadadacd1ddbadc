package com.ralrator.mewwalletui.feature.earn.mvi

import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionMeta
import com.ralrator.mewwalletkit.bip.bip44.Address

/**
 * One yield asset of the earn screen: apr is the formatted percent, aprM the plain number.
 */
data class YieldItemState(
    val id: EarnYieldItem,
    val isRwa: Boolean,
    val meta: MarketCollectionMeta,
    val addresses: Map<Blockchain, Address>,
    val symbol: String,
    val icon: String,
    val aprM: String,
    val apr: String,
)
