/*
 * Holds balance and meta lists, both nullable with null defaults.
 */
package com.ralrator.mewwalletbl.data.api.overview

data class AccountBalancesResponse(
    val balances: List<OverviewBalance>? = null,
    val meta: List<OverviewMeta>? = null
)
