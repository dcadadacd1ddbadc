/*
 * Pairs an NFT price amount with the market token it is quoted in, and is parceled only when
 * CachedNftAsset has a price.
 */
package com.ralrator.mewwalletui.feature.account.data.nft

import android.os.Parcel
import android.os.Parcelable
import com.ralrator.mewwalletbl.data.api.market.MarketItem
import java.math.BigDecimal

class CachedNftPrice(
    val value: BigDecimal,
    val token: MarketItem
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel has no BigDecimal writer, so the amount goes through Java serialization, and the
        // read side casts it back and fails if null was stored.
        dest.writeSerializable(value)
        dest.writeParcelable(token, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CachedNftPrice> {
            override fun createFromParcel(parcel: Parcel): CachedNftPrice {
                return CachedNftPrice(
                    parcel.readSerializable() as BigDecimal,
                    parcel.readParcelable(CachedNftPrice::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<CachedNftPrice?> {
                return arrayOfNulls(size)
            }
        }
    }
}
