/*
 * Holds one NFT collection as Gson reads it, with its contract details, optional social links and
 * stats, and its list of assets.
 */
package com.ralrator.mewwalletbl.data.api.nft

import com.ralrator.mewwalletkit.bip.bip44.Address

import com.google.gson.annotations.SerializedName

/**
 * Unlike in NftAsset, description here is non-null, and the icon field is filled from the JSON key
 * image.
 */
data class NftCollection(
    @SerializedName("contract_address")
    val contractAddress: Address,
    @SerializedName("contract_name")
    val contractName: String,
    @SerializedName("contract_symbol")
    val contractSymbol: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("schema_type")
    val schemaType: String,
    @SerializedName("image")
    val icon: String?,
    @SerializedName("social")
    val social: NftSocial?,
    @SerializedName("stats")
    val stats: NftStats?,
    @SerializedName("assets")
    val assets: List<NftAsset>
)
