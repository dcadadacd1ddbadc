/*
 * Stored purchase that keeps cryptoAmount as a BigDecimal, unlike the BigInteger in
 * PurchaseHistoryItem, and refers to its token by cryptoDescriptionId instead of a currency
 * string.
 */
package com.ralrator.mewwalletbl.data.database

import com.ralrator.mewwalletbl.data.PurchaseState
import java.math.BigDecimal
import java.util.Date

data class EntityPurchase(
    val transactionId: String,
    val fiatAmount: BigDecimal,
    val fiatCurrency: String,
    val cryptoAmount: BigDecimal,
    val cryptoDescriptionId: Long,
    val timestamp: Date,
    val status: PurchaseState,
    val provider: String
) {
    var id: Long = 0
}
