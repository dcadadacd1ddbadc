/*
 * Gson body sending an address, provisioning request UUID and a raw transaction string under
 * rawTx.
 */
package com.ralrator.mewwalletbl.data.staked

import com.google.gson.annotations.SerializedName

data class StakedSubmitTransactionRequest(
    @SerializedName("address") val address: String,
    @SerializedName("provisioning_request_uuid") val uuid: String,
    @SerializedName("rawTx") val addHexPrefix: String
)
