package com.ralrator.mewwalletbl.data.staked

import ia.c_2

/**
 * All three fields are non-null, and each carries its snake_case key as the annotation argument.
 */
data class StakedUpgradeResponse(
    @c_2("execution_address")
    val executionAddress: String,
    @c_2("validator_index")
    val validatorIndex: Int,
    @c_2("signing_root")
    val signingRoot: String,
)
