/*
 * Holds a price, sparkline string and timestamp for a numeric tokenId.
 */
package com.ralrator.mewwalletbl.data.database

import java.math.BigDecimal
import java.util.Date

data class EntityPrice(
    val tokenId: Long,
    val price: BigDecimal,
    val sparkline: String,
    val timestamp: Date
) {
    /**
     * Outside data-class equality; defaults to 0.
     */
    var id: Long = 0
}
