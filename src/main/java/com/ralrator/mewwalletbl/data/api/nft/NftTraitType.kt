/*
 * Enum of trait display types; Gson matches each constant to its identical uppercase JSON string.
 */
package com.ralrator.mewwalletbl.data.api.nft

import com.google.gson.annotations.SerializedName

enum class NftTraitType {
    @SerializedName("STRING") STRING,
    @SerializedName("NUMBER") NUMBER,
    @SerializedName("DATE") DATE,
    @SerializedName("PERCENTAGE") PERCENTAGE,
    @SerializedName("UNKNOWN") UNKNOWN
}
