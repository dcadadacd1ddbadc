package com.ralrator.mewwalletbl.data.api.market

import com.google.gson.annotations.SerializedName

/** Balance (hex, smallest unit) of one market id held by one address. */
data class MiniBalanceResponse(
    @SerializedName("address") val address: String,
    @SerializedName("id") val id: String,
    @SerializedName("balance") val balance: String
)
