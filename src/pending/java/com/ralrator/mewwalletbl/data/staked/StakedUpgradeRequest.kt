package com.ralrator.mewwalletbl.data.staked

import ia.c_2

internal data class StakedUpgradeRequest(
    @c_2("signed") val signed: List<Signed>
) {

    /**
     * Each message travels with its own signature.
     */
    data class Signed(
        @c_2("message") val message: Message,
        @c_2("signature") val signature: String
    )

    data class Message(
        @c_2("validator_index") val validatorIndex: Int,
        @c_2("from_bls_pubkey") val fromBlsPubkey: String,
        @c_2("to_execution_address") val toExecutionAddress: String
    )
}
