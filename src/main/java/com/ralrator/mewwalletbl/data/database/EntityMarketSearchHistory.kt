/*
 * Search history entry: a blockchain and contract with a timestamp; id stays outside equality.
 */
package com.ralrator.mewwalletbl.data.database

import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletkit.bip.bip44.Address
import java.util.Date

data class EntityMarketSearchHistory(
    val blockchain: Blockchain,
    val contract: Address,
    val timestamp: Date
) {
    var id: Long = 0
}
