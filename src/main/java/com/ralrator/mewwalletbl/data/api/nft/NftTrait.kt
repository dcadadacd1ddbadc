/*
 * Gson-mapped model of one NFT trait. The @SerializedName annotations bind JSON keys such as
 * display_type to Kotlin properties, and count and percentage may be null.
 */
package com.ralrator.mewwalletbl.data.api.nft

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.math.BigInteger

data class NftTrait(
    @SerializedName("trait")          val trait: String,
    @SerializedName("display_type")   val displayType: NftTraitType,
    @SerializedName("value")          val value: String,
    @SerializedName("count")          val count: BigInteger?,
    @SerializedName("percentage")     val percentage: BigDecimal?
)
