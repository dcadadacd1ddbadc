/*
 * Holds a stock's details for a market collection entry. Gson fills it from JSON, and it travels
 * between Android components as a Parcelable. writeToParcel writes seven strings and then the
 * optional market data, and Creator reads them back in that same order, so the two must be changed
 * together.
 */
package com.ralrator.mewwalletbl.data.api.market

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MarketCollectionMetaStock(
    @field:SerializedName(value = "price") val price: String?,
    @field:SerializedName(value = "name") val name: String?,
    @field:SerializedName(value = "ticker") val ticker: String?,
    @field:SerializedName(value = "shares_multiplier") val sharesMultiplier: String?,
    @field:SerializedName(value = "alias") val alias: String?,
    @field:SerializedName(value = "average_volume") val averageVolume: String? = null,
    @field:SerializedName(value = "market_cap") val marketCap: String? = null,
    @field:SerializedName(value = "market_data") val marketData: MarketCollectionMetaMarketData? = null
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Values are written by position, with no names, so adding or reordering a field here breaks
     * reading unless createFromParcel is changed to match.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(price)
        dest.writeString(name)
        dest.writeString(ticker)
        dest.writeString(sharesMultiplier)
        dest.writeString(alias)
        dest.writeString(averageVolume)
        dest.writeString(marketCap)
        // A leading 0/1 marks whether the market data follows
        if (marketData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested object writes its fields straight into this parcel, with no class name,
            // so the reader must call its CREATOR directly.
            marketData.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<MarketCollectionMetaStock> {
        override fun createFromParcel(parcel: Parcel): MarketCollectionMetaStock {

            // Reads run in constructor order, matching the write order, and the last readInt
            // consumes the 0/1 marker.
            return MarketCollectionMetaStock(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else MarketCollectionMetaMarketData.CREATOR.createFromParcel(parcel) )
        }

        override fun newArray(size: Int): Array<MarketCollectionMetaStock?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable handling looks up
         * by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MarketCollectionMetaStock> = Creator()
    }
}
