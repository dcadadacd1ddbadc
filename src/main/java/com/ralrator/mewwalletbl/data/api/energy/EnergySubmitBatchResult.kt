/*
 * Gson-parsed result of a batch submit: a hash plus its list of receipts, with parceling generated
 * by @Parcelize.
 */
package com.ralrator.mewwalletbl.data.api.energy

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EnergySubmitBatchResult (
    @SerializedName("hash") val hash: String,
    @SerializedName("receipts") val receipts: List<EnergyReward>
) : Parcelable
