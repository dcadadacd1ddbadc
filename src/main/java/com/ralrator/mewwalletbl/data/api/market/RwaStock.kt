/*
 * Holds seven optional stock descriptors, all as strings parsed by Gson, and carries them through
 * an Android Parcel. writeToParcel and createFromParcel go by position only, so both must keep the
 * same count and order of fields.
 */
package com.ralrator.mewwalletbl.data.api.market

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RwaStock(
    @SerializedName("name") val name: String?,
    @SerializedName("ticker") val ticker: String?,
    @SerializedName("volume_24h") val volume24h: String?,
    @SerializedName("average_volume") val averageVolume: String?,
    @SerializedName("market_cap") val marketCap: String?,
    @SerializedName("shares_multiplier") val sharesMultiplier: String?,
    @SerializedName("alias") val alias: String?
) : Parcelable {

    /**
     * Null values are written as they are, and readString later returns them as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(ticker)
        parcel.writeString(volume24h)
        parcel.writeString(averageVolume)
        parcel.writeString(marketCap)
        parcel.writeString(sharesMultiplier)
        parcel.writeString(alias)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RwaStock> {
        /**
         * These seven reads match the seven writes one for one. A missing or extra read would
         * shift each later value into the wrong field.
         */
        override fun createFromParcel(parcel: Parcel): RwaStock {
            return RwaStock(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RwaStock?> {
            return arrayOfNulls(size)
        }
    }
}
