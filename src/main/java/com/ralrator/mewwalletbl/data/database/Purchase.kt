/*
 * A fiat-to-crypto purchase: its transaction id, the fiat and crypto amounts with their currency
 * or symbol, crypto logo, time, state and provider.
 */
package com.ralrator.mewwalletbl.data.database

import com.ralrator.mewwalletbl.data.PurchaseState
import java.math.BigDecimal
import java.util.Date

data class Purchase(
    val transactionId: String,
    val fiatAmount: BigDecimal,
    val fiatCurrency: String,
    val cryptoAmount: BigDecimal,
    val cryptoSymbol: String,
    val cryptoLogo: String,
    val timestamp: Date,
    val status: PurchaseState,
    val provider: String
)
