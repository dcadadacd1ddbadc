/*
 * Describes a band by its min and max, both 1 when not given, and parcels them as two ints read
 * back in min-then-max order.
 */
package com.ralrator.mewwalletbl.data.api.energy

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; Gson can use
 * it, leaving a missing JSON key at 1.
 */
data class EnergyBand(
    @field:SerializedName("min")
    val min: Int = 1,

    @field:SerializedName("max")
    val max: Int = 1
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(min)
        dest.writeInt(max)
    }

    class Creator : Parcelable.Creator<EnergyBand> {
        override fun createFromParcel(parcel: Parcel): EnergyBand {
            return EnergyBand(
                min = parcel.readInt(),
                max = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<EnergyBand?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EnergyBand> = Creator()
    }
}
