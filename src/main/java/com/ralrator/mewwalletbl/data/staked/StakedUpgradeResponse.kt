/*
 * Gson fills these three values from the snake_case keys execution_address, validator_index and
 * signing_root.
 */
package com.ralrator.mewwalletbl.data.staked

import com.google.gson.annotations.SerializedName

data class StakedUpgradeResponse(
    @SerializedName("execution_address")
    val executionAddress: String,
    @SerializedName("validator_index")
    val validatorIndex: Int,
    @SerializedName("signing_root")
    val signingRoot: String,
)
