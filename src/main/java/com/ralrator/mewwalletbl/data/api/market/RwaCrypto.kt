/*
 * Holds three crypto market figures as strings read by Gson from snake_case keys, and carries them
 * through an Android Parcel. The three writes and three reads go by position only, so their order
 * must stay the same; a new field has to be added to both sides.
 */
package com.ralrator.mewwalletbl.data.api.market

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RwaCrypto(
    @SerializedName("change_24h") val change24h: String?,
    @SerializedName("total_supply") val totalSupply: String?,
    @SerializedName("circulating_supply") val circulatingSupply: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(change24h)
        parcel.writeString(totalSupply)
        parcel.writeString(circulatingSupply)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RwaCrypto> {
        /**
         * Reads the fields in the order writeToParcel wrote them. A null written there comes back
         * as null, which the nullable fields accept.
         */
        override fun createFromParcel(parcel: Parcel): RwaCrypto {
            return RwaCrypto(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RwaCrypto?> {
            return arrayOfNulls(size)
        }
    }
}
