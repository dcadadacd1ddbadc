/*
 * Carries an action name, its signature and an optional type, which Gson maps to and from the
 * annotated JSON keys.
 */
package com.ralrator.mewwalletbl.data.api.energy

import com.google.gson.annotations.SerializedName

data class EnergyActionRequest(
    @field:SerializedName("action")
    val action: String,

    @field:SerializedName("signature")
    val signature: String,

    @field:SerializedName("type")
    val type: String?
)
