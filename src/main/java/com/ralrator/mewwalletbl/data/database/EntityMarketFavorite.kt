/*
 * Favorite token per blockchain and contract; position holds its place, and id stays outside
 * equality.
 */
package com.ralrator.mewwalletbl.data.database

import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletkit.bip.bip44.Address

data class EntityMarketFavorite(
    val contractAddress: Address,
    val position: Long,
    val blockchain: Blockchain
) {
    var id: Long = 0
}
