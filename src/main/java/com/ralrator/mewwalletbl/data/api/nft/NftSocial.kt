/*
 * Holds a collection's optional social links, one nullable string per platform.
 */
package com.ralrator.mewwalletbl.data.api.nft

import com.google.gson.annotations.SerializedName

/**
 * Any link the response omits stays null.
 */
data class NftSocial(
    @SerializedName("website")
    val website: String?,
    @SerializedName("telegram")
    val telegram: String?,
    @SerializedName("discord")
    val discord: String?,
    @SerializedName("twitter")
    val twitter: String?
)
