package com.ralrator.mewwalletbl.data.staked

import com.ralrator.mewwalletkit.bip.bip44.Address
import ia.c_2

/**
 * Unlike the request, address here is an Address and not a String; status is a StakedStatus.
 */
internal data class StakedSubmitTransactionResponse(
    @c_2("address") val address: Address,
    @c_2("provisioning_request_uuid") val uuid: String,
    @c_2("status") val status: StakedStatus,
    @c_2("hash") val hash: String
)
