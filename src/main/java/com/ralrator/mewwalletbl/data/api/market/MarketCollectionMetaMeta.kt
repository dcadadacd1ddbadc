/*
 * Carries an optional description and coingecko id, which Gson parses from the keys in
 * @SerializedName and which are parcelled as two strings.
 */
package com.ralrator.mewwalletbl.data.api.market

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MarketCollectionMetaMeta(
    /**
     * Meta description
     * */
    @SerializedName("description")
    val description: String? = null,

    @SerializedName("coingecko_id")
    val coingeckoId: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MarketCollectionMetaMeta> {
        override fun createFromParcel(parcel: Parcel) = MarketCollectionMetaMeta(
            description = parcel.readString(),
            coingeckoId = parcel.readString()
        )
        override fun newArray(size: Int): Array<MarketCollectionMetaMeta?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    /**
     * This write order must match createFromParcel: description first, then coingeckoId;
     * reordering only one side would swap the two values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(coingeckoId)
    }
}
