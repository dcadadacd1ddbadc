package com.ralrator.mewwalletbl.data.staked

import ia.c_2

/**
 * addHexPrefix is tagged "rawTx", so the property name and the key it is sent under differ.
 */
internal data class StakedSubmitTransactionRequest(
    @c_2("address") val address: String,
    @c_2("provisioning_request_uuid") val uuid: String,
    @c_2("rawTx") val addHexPrefix: String
)
