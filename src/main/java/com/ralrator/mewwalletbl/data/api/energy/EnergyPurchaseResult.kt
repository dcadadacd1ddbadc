/*
 * Holds a purchase response read by Gson: two integer balances and the list of rewards returned.
 */
package com.ralrator.mewwalletbl.data.api.energy

import com.google.gson.annotations.SerializedName

/**
 * Unlike EnergyReward, this class is neither a data class nor Parcelable.
 */
class EnergyPurchaseResult(
    @SerializedName("balance")
    val balance: Int,
    @SerializedName("new_balance")
    val newBalance: Int,
    @SerializedName("items")
    val items: List<EnergyReward>
)
