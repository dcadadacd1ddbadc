package com.ralrator.mewwalletbl.data.api

import com.google.gson.annotations.SerializedName
import com.ralrator.mewwalletkit.bip.bip44.Address
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Date

/** Balance of one token of an address, with the token's description and USD price. */
data class TokenBalance(
    @SerializedName("contract_address") val contract: Address,
    @SerializedName("decimals") val decimals: Int,
    @SerializedName("name") val name: String = "",
    @SerializedName("symbol") val symbol: String = "",
    @SerializedName("icon") val icon: String = "",
    @SerializedName("amount") val amount: BigInteger,
    @SerializedName("price") val price: BigDecimal = BigDecimal.ZERO,
    @SerializedName("sparkline") val sparkline: List<String> = emptyList(),
    @SerializedName("timestamp") val timestamp: Date = Date(),
    @SerializedName("rwa") val rwa: Boolean = false
)
