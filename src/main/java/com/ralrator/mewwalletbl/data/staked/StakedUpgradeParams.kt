/*
 * Gson-serialized parameters carrying an address, provisioning request UUID, execution address and
 * BLS public key, all as plain strings.
 */
package com.ralrator.mewwalletbl.data.staked

import com.google.gson.annotations.SerializedName

data class StakedUpgradeParams(
    @SerializedName("address") val address: String,
    @SerializedName("provisioning_request_uuid") val provisioningRequestUuid: String,
    @SerializedName("execution_address") val executionAddress: String,
    @SerializedName("bls_public_key") val blsPublicKey: String
)
