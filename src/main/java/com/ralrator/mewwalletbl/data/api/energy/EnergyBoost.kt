/*
 * Holds a boost's status, balance, threshold, band, activation date and required flag, parsed by
 * Gson and passed as a Parcelable. writeToParcel and createFromParcel walk the fields in the same
 * order. The band is written inline through EnergyBand's own writeToParcel and read back through
 * EnergyBand.CREATOR at the matching position.
 */
package com.ralrator.mewwalletbl.data.api.energy

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal
import java.util.Date

data class EnergyBoost(
    @field:SerializedName("status")
    val status: String = "",

    @field:SerializedName("balance")
    val balance: BigDecimal = BigDecimal.ZERO,

    @field:SerializedName("threshold")
    val threshold: BigDecimal = BigDecimal.ZERO,

    @field:SerializedName("band")
    val band: EnergyBand = EnergyBand(),

    @field:SerializedName("active_on")
    val activeOn: Date?,

    @field:SerializedName("required")
    val required: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
        // BigDecimal values go through Java serialization, so both their digits and their scale
        // survive the parcel.
        dest.writeSerializable(balance)
        dest.writeSerializable(threshold)
        band.writeToParcel(dest, flags)
        // A null activeOn is written as a null serializable and comes back as null, which is why
        // the read casts to Date? rather than Date.
        dest.writeSerializable(activeOn)
        // The flag is stored as an int, 1 for true and 0 for false; on read, any nonzero value is
        // treated as true.
        dest.writeInt(
            if (required) {
                1
            } else {
                0
            }
        )
    }

    class Creator : Parcelable.Creator<EnergyBoost> {
        override fun createFromParcel(parcel: Parcel): EnergyBoost {
            return EnergyBoost(
                status = parcel.readString()!!,
                balance = parcel.readSerializable() as java.math.BigDecimal,
                threshold = parcel.readSerializable() as java.math.BigDecimal,
                band = EnergyBand.CREATOR.createFromParcel(parcel),
                activeOn = parcel.readSerializable() as Date?,
                required = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<EnergyBoost?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EnergyBoost> = Creator()
    }
}
