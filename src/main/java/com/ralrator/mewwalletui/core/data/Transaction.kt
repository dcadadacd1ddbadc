/*
 * Immutable record pairing a transaction's BigDecimal amount and fiat value with its network,
 * symbol, state and date.
 */
package com.ralrator.mewwalletui.core.data

import java.math.BigDecimal
import java.util.Date

data class Transaction(
    val network: String,

    val balance: BigDecimal,

    val symbol: String,

    val state: TransactionState,

    val date: Date,

    val fiat: BigDecimal,
)
