/*
 * Holds one NFT's contract address, token id, name, symbol and image.
 */
package com.ralrator.mewwalletbl.data.database

import com.ralrator.mewwalletkit.bip.bip44.Address

data class EntityNftTransaction(
    val contractAddress: Address,
    val tokenId: String,
    val name: String,
    val symbol: String,
    val image: String
) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it; starts at 0.
     */
    var id: Long = 0
}
