package com.ralrator.mewwalletbl.data.api

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Date

/** How long a transaction at gasPrice (wei) is expected to wait. */
@Parcelize
data class EstimateTransactionSpeed(
    @SerializedName("gas_price") val gasPrice: String,
    @SerializedName("estimated_seconds") val estimatedSeconds: Int
) : Parcelable {
    /** When a transaction sent now is expected to be mined. */
    val estimatedTimestamp: Date
        get() = Date(System.currentTimeMillis() + estimatedSeconds * 1000L)
}
