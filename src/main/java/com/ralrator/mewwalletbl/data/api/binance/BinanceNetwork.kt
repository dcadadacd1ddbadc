package com.ralrator.mewwalletbl.data.api.binance

import com.google.gson.annotations.SerializedName

/** A network a token can be moved to or from. */
data class BinanceNetwork(
    @SerializedName("network") val network: String,
    @SerializedName("name") val name: String,
    @SerializedName("deposit_enabled") val depositEnabled: Boolean,
    @SerializedName("withdraw_enabled") val withdrawEnabled: Boolean
)
