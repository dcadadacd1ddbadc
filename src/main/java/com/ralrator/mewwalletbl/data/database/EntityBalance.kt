/*
 * Pairs a token amount with a time; id is outside data-class equality.
 */
package com.ralrator.mewwalletbl.data.database

import java.math.BigInteger
import java.util.Date

data class EntityBalance(
    val tokenId: Long,
    val amount: BigInteger,
    val timestamp: Date
) {
    var id: Long = 0L
}
