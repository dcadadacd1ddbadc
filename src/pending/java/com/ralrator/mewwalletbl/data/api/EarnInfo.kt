package com.ralrator.mewwalletbl.data.api

import ia.c_2
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Date

/**
 * Only id is required and every other field may be null. The staked total is an integer
 * BigInteger, while rates and fees are BigDecimal.
 */
data class EarnInfo(
    @c_2("id") val id: String,
    @c_2("token") val token: String?,
    @c_2("apr") val apr: BigDecimal?,
    @c_2("total_staked") val totalStaked: BigInteger?,
    @c_2("mew_fee") val mewFee: BigDecimal?,
    @c_2("mew_fee_percent") val mewFeePercent: BigDecimal?,
    @c_2("active_validators") val activeValidators: Int?,
    @c_2("estimated_activation_timestamp") val estimatedActivationTimestamp: Date?,
    @c_2("staking_fee") val stakingFee: BigDecimal?,
    @c_2("current_apr") val currentApr: BigDecimal?,
)
