/*
 * Gson request body for minting, holding a message, its signature and an optional type.
 */
package com.ralrator.mewwalletbl.data.api.energy

import com.google.gson.annotations.SerializedName

data class EnergyMintRequest(
    @SerializedName("message")
    val message: String,
    @SerializedName("signature")
    val signature: String,
    @SerializedName("type")
    val type: String?
)
