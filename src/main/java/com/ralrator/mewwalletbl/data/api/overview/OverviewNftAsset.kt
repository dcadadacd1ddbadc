/*
 * One NFT token inside a collection, read from JSON by Gson, whose SerializedName annotations map
 * snake_case keys onto camelCase properties.
 */
package com.ralrator.mewwalletbl.data.api.overview

import com.google.gson.annotations.SerializedName

/**
 * Any key missing from the JSON leaves its property null.
 */
data class OverviewNftAsset(
    @SerializedName("token_id")
    val tokenId: String? = null,
    @SerializedName("contract_address")
    val contractAddress: String? = null,
    val name: String? = null,
    val description: String? = null,
    val urls: List<OverviewNftUrl>? = null,
    @SerializedName("opensea_url")
    val openseaUrl: String? = null,
    @SerializedName("last_acquired_date")
    val lastAcquiredDate: String? = null
)
