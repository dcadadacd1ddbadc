package com.ralrator.mewwalletbl.data.database

import com.google.gson.annotations.SerializedName

/**
 * One address of the profile: its AddressFlags bits, the address, and the signature that proves
 * it belongs to the wallet. index is the address's position in the remote list, set while
 * comparing; it is not sent.
 */
data class ProfileAddress(
    @SerializedName("flags") val flags: Int,
    @SerializedName("address") val address: String,
    @SerializedName("signature") val signature: String? = null,
    @Transient var index: Int? = null
) {
    /** The flags the app sets; the VERIFIED bit is the server's. */
    fun clientFlags(): Int = flags and AddressFlags.VERIFIED.value.inv()

    fun isVerified(): Boolean = flags and AddressFlags.VERIFIED.value != 0
}
