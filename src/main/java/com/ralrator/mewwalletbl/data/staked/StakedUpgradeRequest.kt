/*
 * Gson request body holding a list of signed messages, each moving a validator index from a BLS
 * public key to an execution address.
 */
package com.ralrator.mewwalletbl.data.staked

import com.google.gson.annotations.SerializedName

data class StakedUpgradeRequest(
    @SerializedName("signed") val signed: List<Signed>
) {

    /**
     * The signature stays a plain string beside its message.
     */
    data class Signed(
        @SerializedName("message") val message: Message,
        @SerializedName("signature") val signature: String
    )

    data class Message(
        @SerializedName("validator_index") val validatorIndex: Int,
        @SerializedName("from_bls_pubkey") val fromBlsPubkey: String,
        @SerializedName("to_execution_address") val toExecutionAddress: String
    )
}
