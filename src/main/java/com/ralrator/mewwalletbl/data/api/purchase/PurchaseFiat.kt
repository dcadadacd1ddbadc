/*
 * Describes one fiat currency with its purchase limits, payment methods and sell flag. The fields
 * pass through an Android Parcel in this order: currency code, limits, methods, flag.
 */
package com.ralrator.mewwalletbl.data.api.purchase

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class PurchaseFiat(
    @SerializedName("fiat_currency")
    val fiatCurrency: String,
    @SerializedName("limits")
    val limits: PurchaseFiatLimits,
    @SerializedName("payment_methods")
    val paymentMethods: List<String>,
    @SerializedName("is_sell_supported")
    val isSellSupported: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fiatCurrency)
        // Limits are written inline, so createFromParcel must read them with
        // PurchaseFiatLimits.CREATOR at this point. That point is between the currency string and
        // the method list.
        limits.writeToParcel(dest, flags)
        dest.writeStringList(paymentMethods)
        // The flag goes out as 1 or 0, and any nonzero int reads back as true.
        dest.writeInt(if (isSellSupported) 1 else 0)
    }

    class Creator : Parcelable.Creator<PurchaseFiat> {
        override fun createFromParcel(parcel: Parcel) = PurchaseFiat(
            fiatCurrency = parcel.readString()!!,
            limits = PurchaseFiatLimits.CREATOR.createFromParcel(parcel),
            paymentMethods = parcel.createStringArrayList()!!,
            isSellSupported = parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<PurchaseFiat>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseFiat> = Creator()
    }
}
