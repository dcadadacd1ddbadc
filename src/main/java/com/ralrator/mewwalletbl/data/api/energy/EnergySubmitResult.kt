/*
 * Gson-parsed result of a single submit: a hash and one receipt, with parceling generated by
 * @Parcelize.
 */
package com.ralrator.mewwalletbl.data.api.energy

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EnergySubmitResult (
    @SerializedName("hash") val hash: String,
    @SerializedName("receipt") val receipt: EnergyReward
) : Parcelable
