package com.ralrator.mewwalletbl.data.api

import com.google.gson.annotations.SerializedName

/** How long a transaction at gasPrice (wei) is expected to wait. */
data class EstimateTransactionSpeed(
    @SerializedName("gas_price") val gasPrice: String,
    @SerializedName("estimated_seconds") val estimatedSeconds: Long?
)
