/*
 * Maps JSON purchase-type strings to constants, and the tags fix their exact uppercase spelling.
 */
package com.ralrator.mewwalletbl.data.api.energy

import com.google.gson.annotations.SerializedName

enum class EnergyPurchaseType {
    @SerializedName("CONSUMABLE") CONSUMABLE,
    @SerializedName("NONCONSUMABLE") NONCONSUMABLE,
}
