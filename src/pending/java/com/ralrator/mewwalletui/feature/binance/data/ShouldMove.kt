/*
 * Packs a balance, a BinanceStatus, a transaction and its optional signed bytes into a
 * hand-written Parcelable. writeToParcel and the Parcel constructor must keep the same field
 * order, and CREATOR lets the framework rebuild instances through that constructor.
 */
package com.ralrator.mewwalletui.feature.binance.data

import android.os.Parcel
import android.os.Parcelable

import com.ralrator.mewwalletbl.data.api.binance.BinanceStatus
import com.ralrator.mewwalletbl.data.database.BalanceInfo
import com.ralrator.mewwalletkit.eip.eip155.Transaction

class ShouldMove(
    val balanceInfo: BalanceInfo,
    val moveData: BinanceStatus,
    val transaction: Transaction,
    val signed: ByteArray?
) : Parcelable {

    /**
     * Fields are read in the order they were written; the three objects are asserted non-null, so
     * a parcel holding null for any of them throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(ShouldMove::class.java.classLoader)!!,
        parcel.readParcelable(ShouldMove::class.java.classLoader)!!,
        parcel.readParcelable(ShouldMove::class.java.classLoader)!!,
        parcel.createByteArray()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(balanceInfo, flags)
        dest.writeParcelable(moveData, flags)
        dest.writeParcelable(transaction, flags)
        // A null signed array comes back as null through createByteArray.
        dest.writeByteArray(signed)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShouldMove> = object : Parcelable.Creator<ShouldMove> {
            override fun createFromParcel(parcel: Parcel): ShouldMove {
                return ShouldMove(parcel)
            }

            override fun newArray(size: Int): Array<ShouldMove?> {
                return arrayOfNulls(size)
            }
        }
    }
}
