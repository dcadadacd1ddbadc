/*
 * Stored exchange rate of one fiat code; id is kept outside equality.
 */
package com.ralrator.mewwalletbl.data.database

import java.math.BigDecimal

data class EntityExchangeRates(
    val fiat: String,
    val exchangeRate: BigDecimal
) {
    var id: Long = 0
}
