/*
 * Holds the open, high, low and close price strings for one market entry. Through alternate, Gson
 * accepts either the short keys o, h, l, c or the full names, so both JSON shapes fill the same
 * fields.
 */
package com.ralrator.mewwalletbl.data.api.market

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MarketCollectionMetaOhlc(
    @SerializedName("o", alternate = ["open"])
    val open: String?,
    @SerializedName("h", alternate = ["high"])
    val high: String?,
    @SerializedName("l", alternate = ["low"])
    val low: String?,
    @SerializedName("c", alternate = ["close"])
    val close: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MarketCollectionMetaOhlc> {
        override fun createFromParcel(parcel: Parcel) = MarketCollectionMetaOhlc(
            open = parcel.readString(),
            high = parcel.readString(),
            low = parcel.readString(),
            close = parcel.readString()
        )
        override fun newArray(size: Int): Array<MarketCollectionMetaOhlc?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    /**
     * Writes four strings in open, high, low, close order to match createFromParcel; no presence
     * flag is written here, because MarketCollectionMetaMarketData writes one before calling this.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(open)
        parcel.writeString(high)
        parcel.writeString(low)
        parcel.writeString(close)
    }
}
