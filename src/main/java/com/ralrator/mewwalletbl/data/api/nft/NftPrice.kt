/*
 * Holds a price as an integer amount paired with the market token it is quoted in.
 */
package com.ralrator.mewwalletbl.data.api.nft

import com.ralrator.mewwalletbl.data.api.market.MarketItem

import com.google.gson.annotations.SerializedName

import java.math.BigInteger

data class NftPrice(
    @SerializedName("price")
    val price: BigInteger,
    @SerializedName("token")
    val token: MarketItem
)
