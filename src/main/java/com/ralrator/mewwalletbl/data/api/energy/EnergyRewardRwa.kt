/*
 * Carries the optional rwa_data block of an EnergyReward, read by Gson and made Parcelable by
 * Parcelize.
 */
package com.ralrator.mewwalletbl.data.api.energy

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ralrator.mewwalletkit.bip.bip44.Address
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, and address is read straight into the Address type, so its JSON form
 * must suit however Gson builds that type.
 */
@Parcelize
data class EnergyRewardRwa(
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("address")
    val address: Address?,
    @SerializedName("uuid")
    val uuid: String?,
    @SerializedName("order_id")
    val orderId: String?,
) : Parcelable
