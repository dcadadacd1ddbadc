/*
 * Holds one rarity tier's bonus, unique and total counts. Gson reads it from JSON, and it travels
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must keep
 * the same order: the rarity as its enum name, then the three ints.
 */
package com.ralrator.mewwalletbl.data.api.energy

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class EnergyConversionNft(
    @SerializedName("rarity")
    val rarity: EnergyPayloadRarity,
    @SerializedName("bonus")
    val bonus: Int,
    @SerializedName("unique")
    val unique: Int,
    @SerializedName("total")
    val total: Int
) : Parcelable {

    /**
     * Throws if the stored rarity string is null or is not the exact name of an
     * EnergyPayloadRarity constant, because of the !! and valueOf.
     */
    constructor(parcel: Parcel) : this(
        EnergyPayloadRarity.valueOf(parcel.readString()!!),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(rarity.name)
        writeInt(bonus)
        writeInt(unique)
        writeInt(total)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EnergyConversionNft> {
            override fun createFromParcel(parcel: Parcel) = EnergyConversionNft(parcel)

            override fun newArray(size: Int) = arrayOfNulls<EnergyConversionNft>(size)
        }
    }
}
