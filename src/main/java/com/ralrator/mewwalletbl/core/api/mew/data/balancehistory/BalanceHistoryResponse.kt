/*
 * Holds a balance-history reply: chain names, a from/to period, and rows of string balances.
 */
package com.ralrator.mewwalletbl.core.api.mew.data.balancehistory

data class BalanceHistoryResponse(
    val chains: List<String>,
    val period: PeriodRange,
    val balances: List<List<String>>
) {
    data class PeriodRange(
        val from: String,
        val to: String
    )
}
