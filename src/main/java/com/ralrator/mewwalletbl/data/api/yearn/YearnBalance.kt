package com.ralrator.mewwalletbl.data.api.yearn

import com.google.gson.annotations.SerializedName
import com.ralrator.mewwalletkit.bip.bip44.Address
import java.math.BigDecimal

/** What an address holds in one Yearn vault. */
data class YearnBalance(
    @SerializedName("contract_address") val contract: Address,
    @SerializedName("token") val token: String,
    @SerializedName("amount") val amount: BigDecimal
)
