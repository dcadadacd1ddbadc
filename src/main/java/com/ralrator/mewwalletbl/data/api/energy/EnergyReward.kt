/*
 * Describes one reward as Gson reads it from JSON, and EnergyPurchaseResult carries a list of
 * these. Parcelize generates the Parcelable code so a reward can move between Android components.
 */
package com.ralrator.mewwalletbl.data.api.energy

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Parcelize needs every property type to be parcelable or otherwise supported, including
 * EnergyItem, NftTx, EnergyRewardRwa and Date. purchaseDate stays a raw string while reviewEnd is
 * parsed into a Date.
 */
@Parcelize
data class EnergyReward(
    @SerializedName("is_spent")
    val isSpent: Boolean,
    @SerializedName("reward_id")
    val rewardId: String,
    @SerializedName("purchase_date")
    val purchaseDate: String,
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("item")
    val item: EnergyItem,
    @SerializedName("purchase_type")
    val purchaseType: EnergyPurchaseType,
    @SerializedName("checksum")
    val checksum: String?,
    @SerializedName("nft_tx")
    val nftTx: NftTx?,
    @SerializedName("rwa_data")
    val rwa: EnergyRewardRwa?,
    @SerializedName("review")
    val review: Boolean?,
    @SerializedName("review_end")
    val reviewEnd: Date?,
) : Parcelable
