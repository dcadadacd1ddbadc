/*
 * Maps a JSON object with to, data and value strings via Gson and makes it Parcelable;
 * writeToParcel stores the three strings and CREATOR rebuilds the object through the Parcel
 * constructor, which must read them back in the same order.
 */
package com.ralrator.mewwalletbl.data.dex.trade

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DexTradeData(
    @SerializedName("to") val to: String,
    @SerializedName("data") val data: String,
    @SerializedName("value") val value: String
) : Parcelable {

    /**
     * A null string in the parcel makes the !! throw NullPointerException here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(to)
        parcel.writeString(data)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DexTradeData> {
            override fun createFromParcel(parcel: Parcel): DexTradeData {
                return DexTradeData(parcel)
            }

            override fun newArray(size: Int): Array<DexTradeData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
