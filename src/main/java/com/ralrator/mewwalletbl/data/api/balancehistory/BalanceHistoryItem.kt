package com.ralrator.mewwalletbl.data.api.balancehistory

import java.math.BigDecimal
import java.util.Date

/** One point of an account's balance chart. */
data class BalanceHistoryItem(
    val timestamp: Date,
    val value: BigDecimal
)
