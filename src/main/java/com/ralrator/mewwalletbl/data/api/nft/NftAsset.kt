/*
 * Holds one NFT read by Gson, with each snake_case JSON key mapped to a property.
 */
package com.ralrator.mewwalletbl.data.api.nft

import com.ralrator.mewwalletkit.bip.bip44.Address

import com.google.gson.annotations.SerializedName

/**
 * Only id, contract address and name are non-null; media URLs, OpenSea link, last sale and traits
 * may be missing from the response.
 */
data class NftAsset(
    @SerializedName("token_id")
    val id: String,
    @SerializedName("contract_address")
    val contractAddress: Address,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("urls")
    val urls: List<NftAssetUrl>?,
    @SerializedName("opensea_url")
    val openseaUrl: String?,
    @SerializedName("last_sale")
    val lastSale: NftPrice?,
    @SerializedName("traits")
    val traits: List<NftTrait>?
)
