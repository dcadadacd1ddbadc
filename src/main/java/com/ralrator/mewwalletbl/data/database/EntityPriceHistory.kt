/*
 * Holds one price and volume point for a contract at a given interval string and timestamp.
 */
package com.ralrator.mewwalletbl.data.database

import com.ralrator.mewwalletkit.bip.bip44.Address
import java.math.BigDecimal
import java.util.Date

data class EntityPriceHistory(
    val contract: Address,
    val interval: String,
    val price: BigDecimal,
    val volume: BigDecimal,
    val timestamp: Date
) {
    /**
     * Outside equals, hashCode and copy; defaults to 0.
     */
    var id: Long = 0
}
