/*
 * Pairs a transaction's meta with mutable currency and exchangeRate, which default to USD and one.
 */
package com.ralrator.mewwalletbl.data

import java.math.BigDecimal

data class SolTransactionResponse(
    val meta: Meta,
    var currency: AppCurrency = AppCurrency.USD,
    var exchangeRate: BigDecimal = BigDecimal.ONE,
)
