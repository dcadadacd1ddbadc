/*
 * Data holder for one swap token: its chain and contract, display details, decimals, price, flags
 * and stock-related fields.
 */
package com.ralrator.mewwalletbl.data.database

import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletkit.bip.bip44.Address
import java.math.BigDecimal

data class EntitySwapToken(
    val blockchain: Blockchain,
    val contractAddress: Address,
    val name: String,
    val symbol: String,
    val icon: String,
    val decimals: Int,
    val price: BigDecimal,
    val featuredIndex: Int,
    val crossChain: Boolean,
    val rwa: Boolean,
    val stockName: String,
    val stockSymbol: String,
    val stockMultiplier: BigDecimal,
    val stockAlias: String
) {
    /**
     * Declared in the body, so equality, hashing, copy and toString ignore it; starts at 0.
     */
    var id: Long = 0
}
