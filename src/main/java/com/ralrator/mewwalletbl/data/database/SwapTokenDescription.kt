/*
 * Holds one token's chain, contract address, display text, decimals, price, flags and stock
 * fields, and makes it Parcelable so it can cross Android Parcel boundaries. writeToParcel writes
 * the constructor fields in a fixed order. CREATOR.createFromParcel hands the parcel to the
 * private constructor, which reads them back in that same order, so any added field must sit at
 * the same position on both sides. currency and exchangeRate are not part of this round trip.
 */
package com.ralrator.mewwalletbl.data.database

import android.os.Parcel
import android.os.Parcelable

import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletkit.bip.bip44.Address

import java.math.BigDecimal

data class SwapTokenDescription(
        val id: Long,
        val blockchain: Blockchain,
        val contractAddress: Address,
        val name: String,
        val symbol: String,
        val icon: String,
        val decimals: Int,
        val price: BigDecimal,
        val featuredIndex: Int,
        val crossChain: Boolean,
        val rwa: Boolean,
        val stockName: String,
        val stockSymbol: String,
        val stockMultiplier: BigDecimal,
        val stockAlias: String
) : Parcelable {
    /**
     * These two are declared in the body, not the primary constructor, so equals, hashCode,
     * toString and copy ignore them. They are also never parcelled, so a recreated instance comes
     * back with USD and ONE.
     */
    var currency: AppCurrency = AppCurrency.USD
    var exchangeRate: BigDecimal = BigDecimal.ONE

    /**
     * Each read must match writeToParcel's order exactly. The !! assertions throw if a string or
     * the address reads back null. valueOf throws IllegalArgumentException if the stored name
     * matches no Blockchain constant.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readLong(),
            Blockchain.valueOf(parcel.readString()!!),
            parcel.readParcelable<Address>(SwapTokenDescription::class.java.classLoader)!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readSerializable() as BigDecimal,
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readSerializable() as BigDecimal,
            parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // The enum is stored by its name and restored with valueOf, so the constant name is what
        // must match.
        parcel.writeString(blockchain.name)
        parcel.writeParcelable(contractAddress, flags)
        parcel.writeString(name)
        parcel.writeString(symbol)
        parcel.writeString(icon)
        parcel.writeInt(decimals)
        // BigDecimal goes through Java serialization, and the reader casts it back.
        parcel.writeSerializable(price)
        parcel.writeInt(featuredIndex)
        // Booleans are stored as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (crossChain) 1 else 0)
        parcel.writeInt(if (rwa) 1 else 0)
        parcel.writeString(stockName)
        parcel.writeString(stockSymbol)
        parcel.writeSerializable(stockMultiplier)
        parcel.writeString(stockAlias)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SwapTokenDescription> {
        override fun createFromParcel(parcel: Parcel): SwapTokenDescription {
            return SwapTokenDescription(parcel)
        }

        override fun newArray(size: Int): Array<SwapTokenDescription?> {
            return arrayOfNulls(size)
        }
    }
}
