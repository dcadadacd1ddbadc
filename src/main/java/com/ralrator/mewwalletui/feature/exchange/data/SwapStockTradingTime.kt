/*
 * Stores two integers, now and open, and moves them through an Android Parcel in a fixed order.
 */
package com.ralrator.mewwalletui.feature.exchange.data

import android.os.Parcel
import android.os.Parcelable

data class SwapStockTradingTime(
    val now: Int,
    val open: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * now is written first and open second.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(now)
        dest.writeInt(open)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SwapStockTradingTime> = object : Parcelable.Creator<SwapStockTradingTime> {

            override fun createFromParcel(source: Parcel): SwapStockTradingTime {
                // Kotlin evaluates arguments left to right, so the first readInt fills now and the
                // second fills open, which matches the write order.
                return SwapStockTradingTime(source.readInt(), source.readInt())
            }

            override fun newArray(size: Int): Array<SwapStockTradingTime?> {
                return arrayOfNulls(size)
            }
        }
    }
}
