/*
 * Enumerates the reward kinds; Gson maps each identically spelled JSON string to one constant.
 */
package com.ralrator.mewwalletbl.data.api.energy

import com.google.gson.annotations.SerializedName

enum class EnergyRewardType {
    @SerializedName("BOX") BOX,
    @SerializedName("SINGLE_PAID") SINGLE_PAID,
    @SerializedName("BUNDLE_PAID") BUNDLE_PAID,
    @SerializedName("ACTION") ACTION
}
