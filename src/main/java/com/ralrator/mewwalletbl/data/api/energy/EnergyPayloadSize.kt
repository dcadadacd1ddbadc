/*
 * Maps size strings from JSON to constants; Gson reads any unlisted string as null.
 */
package com.ralrator.mewwalletbl.data.api.energy

import com.google.gson.annotations.SerializedName

enum class EnergyPayloadSize {
    @SerializedName("SMALL") SMALL,
    @SerializedName("MEDIUM") MEDIUM,
    @SerializedName("LARGE") LARGE,
}
