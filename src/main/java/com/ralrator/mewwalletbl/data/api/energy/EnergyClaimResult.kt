/*
 * Carries the balance, reward and next claim date that Gson parses from the annotated JSON keys;
 * unlike its siblings it is not Parcelable.
 */
package com.ralrator.mewwalletbl.data.api.energy

import com.google.gson.annotations.SerializedName

import java.util.Date

class EnergyClaimResult(
    @field:SerializedName("balance")
    val balance: Int,

    @field:SerializedName("reward")
    val reward: Int,

    @field:SerializedName("next_claim_date")
    val nextClaimDate: Date
)
