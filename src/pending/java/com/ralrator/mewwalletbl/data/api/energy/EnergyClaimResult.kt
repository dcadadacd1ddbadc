package com.ralrator.mewwalletbl.data.api.energy

import ia.c_2

import java.util.Date

/**
 * Not Parcelable, and all three fields are declared non-null.
 */
class EnergyClaimResult(
    @field:c_2("balance")
    val balance: Int,

    @field:c_2("reward")
    val reward: Int,

    @field:c_2("next_claim_date")
    val nextClaimDate: Date
)
