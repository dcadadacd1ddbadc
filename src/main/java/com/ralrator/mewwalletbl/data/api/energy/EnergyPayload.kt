/*
 * Gson fills this from the JSON keys named in each SerializedName, and Parcelize generates the
 * Parcelable code, so instances can be passed in a Bundle or Intent.
 */
package com.ralrator.mewwalletbl.data.api.energy

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so JSON that leaves out a key still produces an object.
 */
@Parcelize
data class EnergyPayload(
    @SerializedName("rarity")
    val rarity: EnergyPayloadRarity?,
    @SerializedName("token_id")
    val tokenId: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("size")
    val size: EnergyPayloadSize?,
    @SerializedName("icon_id")
    val iconId: String?,
    @SerializedName("tokens")
    val tokens: List<String>?,
) : Parcelable
