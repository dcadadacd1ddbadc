/*
 * Holds a minimum and maximum BigDecimal amount. Both pass through an Android Parcel as
 * Java-serialized objects, min first.
 */
package com.ralrator.mewwalletbl.data.api.purchase

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

class PurchaseFiatLimits(
    @SerializedName("min")
    val min: BigDecimal,
    @SerializedName("max")
    val max: BigDecimal
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeSerializable keeps the full scale and precision of each BigDecimal.
        // createFromParcel casts each value back, so a parcel not laid out this way fails at the
        // cast.
        dest.writeSerializable(min)
        dest.writeSerializable(max)
    }

    class Creator : Parcelable.Creator<PurchaseFiatLimits> {
        override fun createFromParcel(parcel: Parcel) = PurchaseFiatLimits(
            min = parcel.readSerializable() as BigDecimal,
            max = parcel.readSerializable() as BigDecimal
        )

        override fun newArray(size: Int) = arrayOfNulls<PurchaseFiatLimits>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseFiatLimits> = Creator()
    }
}
