/*
 * Maps rarity strings in JSON to constants; the SerializedName tags tie parsing to these exact
 * strings even if a constant is renamed.
 */
package com.ralrator.mewwalletbl.data.api.energy

import com.google.gson.annotations.SerializedName

enum class EnergyPayloadRarity {
    @SerializedName("LEGENDARY") LEGENDARY,
    @SerializedName("RARE") RARE,
    @SerializedName("UNCOMMON") UNCOMMON,
    @SerializedName("COMMON") COMMON,
    @SerializedName("EXCLUSIVE") EXCLUSIVE,
    @SerializedName("EPIC") EPIC,
}
