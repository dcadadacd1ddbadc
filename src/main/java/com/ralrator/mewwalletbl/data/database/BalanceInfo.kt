/*
 * Holds one token balance of an account address, with its price, display currency and exchange
 * rate, and passes it between Android components as a Parcelable. An instance is built directly or
 * by copying an ExtBalanceInfo field by field. writeToParcel and CREATOR.createFromParcel must
 * handle the same fields in the same order with matching encodings, so adding, removing or
 * reordering a field means changing both together.
 */
package com.ralrator.mewwalletbl.data.database

import android.os.Parcel
import android.os.Parcelable
import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.core.extension.toTokenValue
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Date

/**
 * Class which describe certain amount of certain token
 */
open class BalanceInfo(
    val id: Long,
    val accountIndex: Long,
    val descriptionId: Long,
    val amount: BigInteger,
    val decimals: Int,
    val name: String,
    val symbol: String,
    val logo: String?,
    val contract: Address,
    val timestamp: Date,
    val address: Address,
    val price: BigDecimal,
    val isHiddenToken: Boolean,
    val anonymousId: String,
    val blockchain: Blockchain,
    val rwa: Boolean,
    var currency: AppCurrency = AppCurrency.USD,
    var exchangeRate: BigDecimal = BigDecimal.ONE
) : Parcelable {
    /**
     * Copies every field of the ExtBalanceInfo, including currency and exchangeRate, so the
     * defaults of the primary constructor are not used on this path.
     */
    constructor(ext: ExtBalanceInfo) : this(
        ext.id,
        ext.accountIndex,
        ext.descriptionId,
        ext.amount,
        ext.decimals,
        ext.name,
        ext.symbol,
        ext.logo,
        ext.contract,
        ext.timestamp,
        ext.address,
        ext.price,
        ext.isHiddenToken,
        ext.anonymousId,
        ext.blockchain,
        ext.rwa,
        ext.currency,
        ext.exchangeRate
    )

    /**
     * Narrows the Long accountIndex to Int; a value outside the Int range wraps around instead of
     * failing.
     */
    val index: Int
        get() = accountIndex.toInt()

    /**
     * Converts the raw integer amount with the token's decimals through toTokenValue; it is
     * computed again on each read and nothing is cached.
     */
    val balance: BigDecimal
        get() = amount.toTokenValue(decimals)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(accountIndex)
        dest.writeLong(descriptionId)
        // BigInteger, Date and BigDecimal go through Java serialization, and createFromParcel
        // reads them back with a cast to the same type.
        dest.writeSerializable(amount)
        dest.writeInt(decimals)
        dest.writeString(name)
        dest.writeString(symbol)
        // logo is the only nullable String here; writeString accepts null and readString returns
        // it as null.
        dest.writeString(logo)
        dest.writeParcelable(contract, flags)
        dest.writeSerializable(timestamp)
        dest.writeParcelable(address, flags)
        dest.writeSerializable(price)
        // Booleans are stored as ints, 1 for true and 0 for false; the reader treats any nonzero
        // value as true.
        dest.writeInt(if (isHiddenToken) 1 else 0)
        dest.writeString(anonymousId)
        // Enums are stored by name, so renaming a Blockchain or AppCurrency constant makes an
        // older parcel fail in valueOf with IllegalArgumentException.
        dest.writeString(blockchain.name)
        dest.writeInt(if (rwa) 1 else 0)
        dest.writeString(currency.name)
        dest.writeSerializable(exchangeRate)
    }

    companion object CREATOR : Parcelable.Creator<BalanceInfo> {
        override fun createFromParcel(parcel: Parcel): BalanceInfo {
            val id = parcel.readLong()
            val accountIndex = parcel.readLong()
            val descriptionId = parcel.readLong()
            // Reads must follow writeToParcel field for field; one mismatch shifts every value
            // after it.
            val amount = parcel.readSerializable() as BigInteger
            val decimals = parcel.readInt()
            // name, symbol and anonymousId are asserted non-null, so a parcel holding null in one
            // of them throws NullPointerException.
            val name = parcel.readString()!!
            val symbol = parcel.readString()!!
            val logo = parcel.readString()
            // This class's class loader is passed so that the Address Parcelable class can be
            // found while reading.
            val contract = parcel.readParcelable<Address>(
                BalanceInfo::class.java.classLoader
            )
            val timestamp = parcel.readSerializable() as Date
            val address = parcel.readParcelable<Address>(
                BalanceInfo::class.java.classLoader
            )
            val price = parcel.readSerializable() as BigDecimal
            val isHiddenToken = parcel.readInt() != 0
            val anonymousId = parcel.readString()!!
            val blockchain = Blockchain.valueOf(parcel.readString()!!)
            val rwa = parcel.readInt() != 0
            val currency = AppCurrency.valueOf(parcel.readString()!!)
            val exchangeRate = parcel.readSerializable() as BigDecimal
            // contract and address are asserted non-null here, so a parcel without an Address in
            // either place throws before an instance exists.
            return BalanceInfo(
                id,
                accountIndex,
                descriptionId,
                amount,
                decimals,
                name,
                symbol,
                logo,
                contract!!,
                timestamp,
                address!!,
                price,
                isHiddenToken,
                anonymousId,
                blockchain,
                rwa,
                currency,
                exchangeRate
            )
        }

        /**
         * Parcelable.Creator requires this; it returns an array of the given size with every
         * element null.
         */
        override fun newArray(size: Int): Array<BalanceInfo?> {
            return arrayOfNulls(size)
        }
    }
}
