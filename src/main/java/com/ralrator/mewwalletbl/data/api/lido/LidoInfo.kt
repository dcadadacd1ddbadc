package com.ralrator.mewwalletbl.data.api.lido

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/** Lido staking terms. */
data class LidoInfo(
    @SerializedName("apr") val apr: BigDecimal,
    @SerializedName("fee") val fee: BigDecimal?
)
