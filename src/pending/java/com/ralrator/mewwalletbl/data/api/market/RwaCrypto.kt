package com.ralrator.mewwalletbl.data.api.market

import android.os.Parcel
import android.os.Parcelable
import ia.c_2

data class RwaCrypto(
    @c_2("change_24h") val change24h: String?,
    @c_2("total_supply") val totalSupply: String?,
    @c_2("circulating_supply") val circulatingSupply: String?
) : Parcelable {

    /**
     * Fields are written in the same order createFromParcel reads them back. Reordering either
     * side shifts every value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(change24h)
        parcel.writeString(totalSupply)
        parcel.writeString(circulatingSupply)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because the Android framework looks up that field to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<RwaCrypto> {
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
