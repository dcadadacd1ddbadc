package com.ralrator.mewwalletbl.data.api.energy

import ia.c_2

/**
 * Type is optional and may be null, while action and signature are required.
 */
data class EnergyActionRequest(
    @field:c_2("action")
    val action: String,

    @field:c_2("signature")
    val signature: String,

    @field:c_2("type")
    val type: String?
)
