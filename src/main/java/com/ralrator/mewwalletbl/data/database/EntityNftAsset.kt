/*
 * Holds one NFT token held by an account address on a blockchain, with contract and collection
 * details, an optional price, icon and link, and favorite and hidden flags.
 */
package com.ralrator.mewwalletbl.data.database

import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletkit.bip.bip44.Address
import java.math.BigDecimal

data class EntityNftAsset(
    val blockchain: Blockchain,
    val accountAddress: Address,
    val contractAddress: Address,
    val contractName: String,
    val contractSymbol: String,
    val collectionName: String,
    val collectionDescription: String,
    val schemaType: String,
    val collectionIcon: String?,
    val tokenId: String,
    val name: String,
    val description: String,
    val openseaUrl: String?,
    val price: BigDecimal?,
    val tokenDescriptionId: Long?,
    val favorite: Boolean,
    val hidden: Boolean
) {
    /**
     * Because it is declared in the class body, the data-class equals, hashCode, copy and toString
     * ignore it, so two rows with different ids but equal fields compare equal; it starts at 0.
     */
    var id: Long = 0
}
