/*
 * Describes one obtainable item with its type, chance, payload, name and id, plus an optional
 * description, expiry and first chance. Gson decodes it, and it is passed between Android
 * components as a Parcelable. writeToParcel writes the fields in declaration order, and the
 * private Parcel constructor reads them back in that same order, so the two must change together.
 */
package com.ralrator.mewwalletbl.data.api.energy

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal
import java.util.Date

data class EnergyItem(
    @SerializedName("type")
    val type: EnergyItemType,
    @SerializedName("chance")
    val chance: BigDecimal,
    @SerializedName("payload")
    val payload: EnergyPayload,
    @SerializedName("description")
    val description: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("item_id")
    val itemId: String,
    @SerializedName("expires")
    val expires: Date?,
    @SerializedName("first_chance")
    val firstChance: BigDecimal?
) : Parcelable {

    /**
     * The payload is read inline through EnergyPayload's creator with no null marker, so it must
     * have been written inline by EnergyPayload.writeToParcel.
     */
    private constructor(parcel: Parcel) : this(
        EnergyItemType.valueOf(parcel.readString()!!),
        parcel.readSerializable() as BigDecimal,
        parcelableCreator<EnergyPayload>().createFromParcel(parcel),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as BigDecimal?
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(type.name)
        writeSerializable(chance)
        payload.writeToParcel(parcel, flags)
        writeString(description)
        writeString(name)
        writeString(itemId)
        // BigDecimal and Date go through Java serialization, and writeSerializable also accepts
        // null, which lets a missing expires or firstChance round-trip as null.
        writeSerializable(expires)
        writeSerializable(firstChance)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EnergyItem> {
            override fun createFromParcel(parcel: Parcel) = EnergyItem(parcel)

            override fun newArray(size: Int) = arrayOfNulls<EnergyItem>(size)
        }
    }
}
