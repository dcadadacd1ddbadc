/*
 * Takes everything after the second colon of the collection id as the contract address, so
 * "a:b:c:d" yields "c:d"; ids with fewer than three parts give the default address.
 */
package com.ralrator.mewwalletui.feature.market.util

import com.ralrator.mewwalletbl.data.api.market.MarketCollectionMeta
import com.ralrator.mewwalletkit.bip.bip44.Address

fun MarketCollectionMeta.parseContractAddress(): Address {
    val splitId = id.split(":")
    return if (splitId.size >= 3) {
        val address = splitId.drop(2).joinToString(":")
        Address.createRaw(address)
    } else {
        Address.createDefault()
    }
}
