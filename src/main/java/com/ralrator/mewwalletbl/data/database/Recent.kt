/*
 * A recently used address with a name that may be null.
 */
package com.ralrator.mewwalletbl.data.database

import com.ralrator.mewwalletkit.bip.bip44.Address

data class Recent(
    val address: Address,
    val name: String?
)
