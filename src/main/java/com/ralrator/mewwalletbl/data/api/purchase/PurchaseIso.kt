/*
 * Pairs an ISO code string with its buy and sell permissions. Both are written to an Android
 * Parcel, the string first and then the PurchaseAllowed ints inline.
 */
package com.ralrator.mewwalletbl.data.api.purchase

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class PurchaseIso(
    @SerializedName("iso")
    val iso: String,
    @SerializedName("allowed")
    val allowed: PurchaseAllowed
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(iso)
        allowed.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<PurchaseIso> {
        /**
         * Reads in the same order as writeToParcel, and a null ISO string throws at the !!.
         */
        override fun createFromParcel(parcel: Parcel) = PurchaseIso(
            iso = parcel.readString()!!,
            allowed = PurchaseAllowed.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<PurchaseIso>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseIso> = Creator()
    }
}
