/*
 * Groups account addresses by chain family, and each list defaults to empty.
 */
package com.ralrator.mewwalletbl.data.api.overview

data class AccountBalancesAddresses(
    val btc: List<String> = emptyList(),
    val evm: List<String> = emptyList(),
    val sol: List<String> = emptyList()
)
