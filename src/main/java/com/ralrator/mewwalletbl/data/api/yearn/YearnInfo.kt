package com.ralrator.mewwalletbl.data.api.yearn

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ralrator.mewwalletkit.bip.bip44.Address
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/** One Yearn vault: its share token contract and the token it takes. */
@Parcelize
data class YearnInfo(
    @SerializedName("contract_address") val contract: Address,
    @SerializedName("token") val token: String,
    @SerializedName("icon") val icon: String?,
    @SerializedName("decimals") val decimals: Int,
    @SerializedName("price") val price: BigDecimal?,
    @SerializedName("apy") val apy: BigDecimal?,
    @SerializedName("fees") val fees: BigDecimal?
) : Parcelable
