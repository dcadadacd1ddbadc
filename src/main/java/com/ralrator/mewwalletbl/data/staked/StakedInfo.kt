package com.ralrator.mewwalletbl.data.staked

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/** Terms of ETH staking. */
data class StakedInfo(
    @SerializedName("apr") val apr: BigDecimal,
    @SerializedName("fee") val fee: BigDecimal?,
    @SerializedName("minimum") val minimum: BigDecimal?
)
