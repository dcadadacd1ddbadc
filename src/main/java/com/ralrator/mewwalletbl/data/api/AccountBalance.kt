/*
 * Pairs one address with the list of token balances held under it.
 */
package com.ralrator.mewwalletbl.data.api

import com.ralrator.mewwalletkit.bip.bip44.Address

data class AccountBalance(
    val address: Address,
    val balances: List<TokenBalance>
)
