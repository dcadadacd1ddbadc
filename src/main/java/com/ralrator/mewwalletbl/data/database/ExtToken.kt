/*
 * An account's token row together with its description's address, decimals and name, plus a symbol
 * and logo that may be null.
 */
package com.ralrator.mewwalletbl.data.database

import com.ralrator.mewwalletkit.bip.bip44.Address

data class ExtToken(
    val id: Long,
    val accountId: Long,
    val tokenDescriptionId: Long,
    val isPrimary: Boolean,
    val address: Address,
    val decimals: Int,
    val name: String,
    val symbol: String?,
    val logo: String?
)
