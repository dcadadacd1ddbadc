/*
 * Pairs one NFT media URL with the kind of media it serves.
 */
package com.ralrator.mewwalletbl.data.api.nft

import com.google.gson.annotations.SerializedName

data class NftAssetUrl(
    @SerializedName("type")
    val type: NftAssetType,
    @SerializedName("url")
    val url: String
)
