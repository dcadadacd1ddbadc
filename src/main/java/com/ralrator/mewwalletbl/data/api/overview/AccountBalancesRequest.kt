/*
 * Wraps the per-chain address lists in a single addresses property.
 */
package com.ralrator.mewwalletbl.data.api.overview

data class AccountBalancesRequest(
    val addresses: AccountBalancesAddresses
)
