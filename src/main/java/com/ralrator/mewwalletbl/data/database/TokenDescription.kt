/*
 * Holds a token's id, decimals, name, symbol, optional logo and contract address, and makes it
 * Parcelable. Besides the primary constructor, it can be built from an EntityTokenDescription or a
 * SwapTokenDescription, copying only the fields they share. writeToParcel and the private Parcel
 * constructor use the same field order.
 */
package com.ralrator.mewwalletbl.data.database

import android.os.Parcel
import android.os.Parcelable

import com.ralrator.mewwalletkit.bip.bip44.Address

data class TokenDescription(
        val id: Long,
        val decimals: Int,
        val name: String,
        val symbol: String,
        val logo: String?,
        val contract: Address
) : Parcelable {
    /**
     * logo is the only field read without !!, because it is nullable. Any other missing string or
     * address throws.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readParcelable<Address>(TokenDescription::class.java.classLoader)!!
    )

    constructor(entity: EntityTokenDescription) : this(
            id = entity.id,
            decimals = entity.decimals,
            name = entity.name,
            symbol = entity.symbol,
            logo = entity.logo,
            contract = entity.address
    )

    /**
     * The swap token's icon becomes logo and its contractAddress becomes contract. Its chain,
     * price, flags and stock fields are dropped.
     */
    constructor(data: SwapTokenDescription) : this(
            id = data.id,
            decimals = data.decimals,
            name = data.name,
            symbol = data.symbol,
            logo = data.icon,
            contract = data.contractAddress
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(decimals)
        parcel.writeString(name)
        parcel.writeString(symbol)
        parcel.writeString(logo)
        parcel.writeParcelable(contract, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TokenDescription> {
        override fun createFromParcel(parcel: Parcel): TokenDescription {
            return TokenDescription(parcel)
        }

        override fun newArray(size: Int): Array<TokenDescription?> {
            return arrayOfNulls(size)
        }
    }
}
