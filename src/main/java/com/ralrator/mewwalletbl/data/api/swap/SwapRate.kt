/*
 * Swap amount and rate, readable by Gson and passed between Android components as a Parcelable.
 */
package com.ralrator.mewwalletbl.data.api.swap

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class SwapRate(
    @SerializedName("amount")
    val amount: BigDecimal,
    @SerializedName("rate")
    val rate: BigDecimal
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Amount is written before rate, and createFromParcel reads them back in that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(amount)
        dest.writeSerializable(rate)
    }

    class Creator : Parcelable.Creator<SwapRate> {
        override fun createFromParcel(parcel: Parcel) = SwapRate(
            parcel.readSerializable() as BigDecimal,
            parcel.readSerializable() as BigDecimal
        )

        override fun newArray(size: Int) = arrayOfNulls<SwapRate>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SwapRate> = Creator()
    }
}
