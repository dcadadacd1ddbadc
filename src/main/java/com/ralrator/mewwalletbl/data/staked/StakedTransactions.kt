/*
 * Gson-mapped value, data bytes and gas amount, all private, so code outside the class cannot read
 * them directly.
 */
package com.ralrator.mewwalletbl.data.staked

import com.google.gson.annotations.SerializedName
import java.math.BigInteger

data class StakedTransactions(
    @SerializedName("value") private val value: BigInteger,
    @SerializedName("data") private val data: ByteArray,
    @SerializedName("gas") private val gas: BigInteger
)
