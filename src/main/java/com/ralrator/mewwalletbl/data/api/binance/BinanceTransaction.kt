package com.ralrator.mewwalletbl.data.api.binance

import com.google.gson.annotations.SerializedName
import com.ralrator.mewwalletkit.bip.bip44.Address
import java.math.BigInteger

/** The deposit transaction of a move, to be signed and sent by the app. */
data class BinanceTransaction(
    @SerializedName("from") val from: Address,
    @SerializedName("to") val to: Address,
    @SerializedName("value") val value: BigInteger,
    @SerializedName("gas") val gas: BigInteger,
    @SerializedName("data") val data: String
)
