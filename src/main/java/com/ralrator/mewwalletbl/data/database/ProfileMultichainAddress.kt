package com.ralrator.mewwalletbl.data.database

import com.google.gson.annotations.SerializedName

/**
 * The profile's addresses per network type.
 */
data class ProfileMultichainAddress(
    @SerializedName("evm") val evm: List<ProfileAddress>? = null,
    @SerializedName("sol") val sol: List<ProfileAddress>? = null
)
