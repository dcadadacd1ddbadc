/*
 * Pairs an address with an integer count as a plain value.
 */
package com.ralrator.mewwalletbl.data.database

import com.ralrator.mewwalletkit.bip.bip44.Address

data class TokensCount(
        val address: Address,
        val count: Int
)
