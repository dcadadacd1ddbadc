/*
 * A token on one chain: its contract address, decimals, name, symbol, optional logo and the rwa
 * flag.
 */
package com.ralrator.mewwalletbl.data.database

import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletkit.bip.bip44.Address

data class EntityTokenDescription(
    val address: Address,
    val decimals: Int,
    val name: String,
    val symbol: String,
    val logo: String?,
    val blockchain: Blockchain,
    val rwa: Boolean
) {
    var id: Long = 0
}
