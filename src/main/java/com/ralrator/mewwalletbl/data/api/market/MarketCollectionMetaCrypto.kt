/*
 * Holds the market figures for one crypto entry, which Gson fills from the JSON keys named in
 * @SerializedName. The class also moves these figures between Android components through a Parcel.
 * writeToParcel and createFromParcel must keep the same field order: ids, then the decimals count
 * and values, then price, then a presence flag with the nested market data, then market cap, total
 * supply and circulating supply. The nested market data writes its fields into the same parcel, so
 * they are read back inline at that point.
 */
package com.ralrator.mewwalletbl.data.api.market

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MarketCollectionMetaCrypto(
    /**
     * Crypto identifier
     * */
    @SerializedName("ids")
    val ids: List<String>,

    /**
     * Token decimals
     * */
    @SerializedName("decimals")
    val decimals: List<Int>,

    /**
     * Price
     * */
    @SerializedName("price")
    val price: String?,

    /**
     * Market data
     * */
    @SerializedName("market_data")
    val marketData: MarketCollectionMetaMarketData?,

    /**
     * Market cap
     * */
    @SerializedName("market_cap")
    val marketCap: String? = null,

    /**
     * Total supply
     * */
    @SerializedName("total_supply")
    val totalSupply: String? = null,

    /**
     * Circulating supply
     * */
    @SerializedName("circulating_supply")
    val circulatingSupply: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MarketCollectionMetaCrypto> {

        override fun createFromParcel(parcel: Parcel): MarketCollectionMetaCrypto {
            // The !! throws if this slot holds a null list; writeToParcel always writes the
            // non-null ids, so a parcel made by it reads back a list here.
            val ids = parcel.createStringArrayList()!!
            val decimals = mutableListOf<Int>()
            // The count written first tells the reader how many ints follow; for example, decimals
            // [18, 6] is written as 2, 18, 6 and rebuilt in that order.
            val decimalCount = parcel.readInt()
            repeat(decimalCount) { decimals.add(parcel.readInt()) }

            // Named arguments are evaluated in the order they are written, so the reads below run
            // in the same order as the writes.
            return MarketCollectionMetaCrypto(
                ids = ids,
                decimals = decimals,
                price = parcel.readString(),
                marketData = if (parcel.readInt() == 0) null else MarketCollectionMetaMarketData.createFromParcel(parcel),
                marketCap = parcel.readString(),
                totalSupply = parcel.readString(),
                circulatingSupply = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MarketCollectionMetaCrypto?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(ids)
        // Size first, then each value
        parcel.writeInt(decimals.size)
        decimals.forEach { parcel.writeInt(it) }
        parcel.writeString(price)
        // The 0/1 flag tells createFromParcel whether the nested body follows, since a parcel
        // carries no field names.
        if (marketData == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            marketData.writeToParcel(parcel, flags)
        }
        parcel.writeString(marketCap)
        parcel.writeString(totalSupply)
        parcel.writeString(circulatingSupply)
    }
}
