package com.ralrator.mewwalletbl.data

import com.google.gson.annotations.SerializedName

/**
 * The result of a Solana simulateTransaction: the compute units the transaction consumed, and
 * err, which is null when the simulation succeeded.
 */
data class SolanaSimulateTransactionValue(
    @SerializedName("unitsConsumed") val unitsConsumed: UInt,
    @SerializedName("err") val err: Any?
)
