/*
 * Holds one trait of an asset: the trait name, its NftTraitType display type and its value, with a
 * count and percentage that may be null.
 */
package com.ralrator.mewwalletbl.data.database

import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.nft.NftTraitType
import java.math.BigDecimal
import java.math.BigInteger

data class EntityNftTrait(
    val blockchain: Blockchain,
    val assetId: Long,
    val trait: String,
    val displayType: NftTraitType,
    val value: String,
    val count: BigInteger?,
    val percentage: BigDecimal?
) {
    /**
     * Declared outside the constructor, so data-class equality ignores it.
     */
    var id: Long = 0
}
