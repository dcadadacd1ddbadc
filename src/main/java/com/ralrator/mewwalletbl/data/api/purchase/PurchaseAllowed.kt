/*
 * Carries buy and sell flags, read from JSON by their Gson field names. It passes them through an
 * Android Parcel as two ints in a fixed order.
 */
package com.ralrator.mewwalletbl.data.api.purchase

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class PurchaseAllowed(
    @SerializedName("buy")
    val buy: Boolean,
    @SerializedName("sell")
    val sell: Boolean,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each Boolean is written as 1 or 0, and createFromParcel takes any nonzero int as true.
        // buy must stay first so the order matches the reads.
        dest.writeInt(if (buy) 1 else 0)
        dest.writeInt(if (sell) 1 else 0)
    }

    class Creator : Parcelable.Creator<PurchaseAllowed> {
        override fun createFromParcel(parcel: Parcel) = PurchaseAllowed(
            buy = parcel.readInt() != 0,
            sell = parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<PurchaseAllowed>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseAllowed> = Creator()
    }
}
