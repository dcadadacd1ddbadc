package com.ralrator.mewwalletbl.data.staked

import ia.c_2

/**
 * Every field is a String and is sent under the snake_case key in its tag.
 */
internal data class StakedUpgradeParams(
    @c_2("address") val address: String,
    @c_2("provisioning_request_uuid") val provisioningRequestUuid: String,
    @c_2("execution_address") val executionAddress: String,
    @c_2("bls_public_key") val blsPublicKey: String
)
