/*
 * Describes one earn option with Gson-mapped fields; only id is non-nullable, so every other value
 * may be missing from a response.
 */
package com.ralrator.mewwalletbl.data.api

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Date

data class EarnInfo(
    @SerializedName("id") val id: String,
    @SerializedName("token") val token: String?,
    @SerializedName("apr") val apr: BigDecimal?,
    @SerializedName("total_staked") val totalStaked: BigInteger?,
    @SerializedName("mew_fee") val mewFee: BigDecimal?,
    @SerializedName("mew_fee_percent") val mewFeePercent: BigDecimal?,
    @SerializedName("active_validators") val activeValidators: Int?,
    @SerializedName("estimated_activation_timestamp") val estimatedActivationTimestamp: Date?,
    @SerializedName("staking_fee") val stakingFee: BigDecimal?,
    @SerializedName("current_apr") val currentApr: BigDecimal?,
)
