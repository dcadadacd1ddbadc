/*
 * Lists the kinds of media an NFT URL can point to.
 */
package com.ralrator.mewwalletbl.data.api.nft

import com.google.gson.annotations.SerializedName

/**
 * Gson matches each constant by its exact uppercase name.
 */
enum class NftAssetType {
    @SerializedName("PREVIEW")
    PREVIEW,
    @SerializedName("IMAGE")
    IMAGE,
    @SerializedName("VIDEO")
    VIDEO,
    @SerializedName("MEDIA")
    MEDIA,
    @SerializedName("AUDIO")
    AUDIO
}
