/*
 * An NFT collection with its contract details and nested token assets, read from snake_case JSON
 * keys.
 */
package com.ralrator.mewwalletbl.data.api.overview

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so Kotlin generates a no-argument constructor that Gson can
 * call before filling in the keys present.
 */
data class OverviewNftCollection(
    val name: String? = null,
    val description: String? = null,
    val image: String? = null,
    @SerializedName("schema_type")
    val schemaType: String? = null,
    @SerializedName("contract_address")
    val contractAddress: String? = null,
    @SerializedName("contract_name")
    val contractName: String? = null,
    @SerializedName("contract_symbol")
    val contractSymbol: String? = null,
    val assets: List<OverviewNftAsset>? = null
)
