/*
 * A stored balance chart point for one address, chain, period and currency.
 */
package com.ralrator.mewwalletbl.data.database

import java.math.BigDecimal
import java.util.Date

data class EntityBalanceHistory(
    val address: String,
    val chain: String,
    val period: String,
    val currency: String,
    val timestamp: Date,
    val value: BigDecimal
) {
    /**
     * Outside the constructor, so equality ignores it.
     */
    var id: Long = 0
}
