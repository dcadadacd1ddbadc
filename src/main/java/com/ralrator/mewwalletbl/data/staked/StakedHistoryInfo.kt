package com.ralrator.mewwalletbl.data.staked

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Date

/** One staking request of an address and how far it got. */
data class StakedHistoryInfo(
    @SerializedName("provisioning_request_uuid") val provisioningRequestUuid: String,
    @SerializedName("address") val address: String,
    @SerializedName("status") val status: String,
    @SerializedName("amount") val amount: BigDecimal,
    @SerializedName("created") val created: Date?,
    @SerializedName("validator_indexes") val validatorIndexes: List<Int>?,
    /** The request's deposit transaction, once submitted. */
    @SerializedName("hash") val hash: String? = null,
    /** ETH's price, the staking rate, and what the validators earned (rewards and fees), as the stake's card shows them. */
    @SerializedName("price") val price: BigDecimal? = null,
    @SerializedName("apr") val apr: BigDecimal? = null,
    @SerializedName("eth_two_rewards_and_fees") val ethTwoRewardsAndFees: BigDecimal? = null,
    @SerializedName("eth_two_rewards") val ethTwoRewards: BigDecimal? = null,
    @SerializedName("eth_two_fees") val ethTwoFees: BigDecimal? = null
)
