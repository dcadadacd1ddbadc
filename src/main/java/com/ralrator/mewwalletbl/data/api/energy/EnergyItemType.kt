/*
 * Item categories, each matched by Gson to the identical JSON string and stored by constant name
 * when parcelled.
 */
package com.ralrator.mewwalletbl.data.api.energy

import com.google.gson.annotations.SerializedName

enum class EnergyItemType {
    @SerializedName("NFT")
    NFT,
    @SerializedName("ICON")
    ICON,
    @SerializedName("ENERGY")
    ENERGY,
    @SerializedName("RWA")
    RWA
}
