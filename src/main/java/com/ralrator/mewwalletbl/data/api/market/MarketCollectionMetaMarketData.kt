/*
 * Holds the price change, the volume and the optional OHLC values for one entry. These are
 * parcelled as two strings, then a 0/1 flag, then the OHLC fields inline when the flag is 1.
 */
package com.ralrator.mewwalletbl.data.api.market

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MarketCollectionMetaMarketData(
    @SerializedName("change")
    val change: String?,

    @SerializedName("volume")
    val volume: String? = null,

    @SerializedName("ohlc")
    val ohlc: MarketCollectionMetaOhlc? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MarketCollectionMetaMarketData> {
        override fun createFromParcel(parcel: Parcel) = MarketCollectionMetaMarketData(
            change = parcel.readString(),
            volume = parcel.readString(),
            ohlc = if (parcel.readInt() == 0) null else MarketCollectionMetaOhlc.createFromParcel(parcel),
        )

        override fun newArray(size: Int): Array<MarketCollectionMetaMarketData?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(change)
        parcel.writeString(volume)
        // Flag 0 means no OHLC fields follow, so createFromParcel sets ohlc to null and reads
        // nothing more.
        if (ohlc == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            ohlc.writeToParcel(parcel, flags)
        }
    }
}
