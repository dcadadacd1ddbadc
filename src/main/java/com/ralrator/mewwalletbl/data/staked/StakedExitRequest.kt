/*
 * The JSON body that asks a stake to exit: the address, a challenge and its signature.
 */
package com.ralrator.mewwalletbl.data.staked

import com.google.gson.annotations.SerializedName

data class StakedExitRequest(
    @SerializedName("address") val address: String,
    @SerializedName("challenge") val challenge: String,
    @SerializedName("signature") val signature: String
)
