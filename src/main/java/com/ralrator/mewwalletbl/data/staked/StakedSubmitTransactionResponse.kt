/*
 * Gson-mapped reply echoing the address and provisioning request UUID, with the status and the
 * transaction hash as a string.
 */
package com.ralrator.mewwalletbl.data.staked

import com.ralrator.mewwalletkit.bip.bip44.Address
import com.google.gson.annotations.SerializedName

data class StakedSubmitTransactionResponse(
    @SerializedName("address") val address: Address,
    @SerializedName("provisioning_request_uuid") val uuid: String,
    @SerializedName("status") val status: StakedStatus,
    @SerializedName("hash") val hash: String
)
