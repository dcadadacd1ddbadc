/*
 * Holds a collection's item and owner counts, either of which may be absent.
 */
package com.ralrator.mewwalletbl.data.api.nft

import com.google.gson.annotations.SerializedName

data class NftStats(
    @SerializedName("count")
    val count: Int?,
    @SerializedName("owners")
    val owners: Int?
)
