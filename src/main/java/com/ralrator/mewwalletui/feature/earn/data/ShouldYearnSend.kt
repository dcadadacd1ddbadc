/*
 * Bundles what one Yearn send needs and makes it Parcelable so it can pass through a Bundle or
 * Intent: the vault type, the token contract with its display data, the amount and price, the
 * sending account, and its EIP-1559 transactions. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in exactly the same order. The transaction list is written as a count followed
 * by each element.
 */
package com.ralrator.mewwalletui.feature.earn.data

import android.os.Parcel
import android.os.Parcelable

import com.ralrator.mewwalletbl.data.api.yearn.YearnType
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.eip.eip1559.Eip1559Transaction

import java.math.BigDecimal

data class ShouldYearnSend(
    val type: YearnType,
    val contract: Address,
    val symbol: String,
    val amount: BigDecimal,
    val icon: String,
    val decimals: Int,
    val price: BigDecimal,
    val accountAddress: Address,
    val accountName: String,
    val transactions: List<Eip1559Transaction>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum is stored by its name and rebuilt with valueOf, which throws if the stored name
        // no longer matches a YearnType constant.
        dest.writeString(type.name)
        dest.writeParcelable(contract, flags)
        dest.writeString(symbol)
        // BigDecimal goes through Java serialization, which keeps the scale, so 1.50 comes back as
        // 1.50 and not as 1.5.
        dest.writeSerializable(amount)
        dest.writeString(icon)
        dest.writeInt(decimals)
        dest.writeSerializable(price)
        dest.writeParcelable(accountAddress, flags)
        dest.writeString(accountName)
        // The size prefix tells the reader how many elements follow; for example, 2 is followed by
        // two transaction parcelables.
        dest.writeInt(transactions.size)
        transactions.forEach {
            dest.writeParcelable(it, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ShouldYearnSend> {
        override fun createFromParcel(parcel: Parcel): ShouldYearnSend {
            // Each read mirrors the write order above, and the non-null assertions throw if a
            // string or parcelable comes back null.
            val type = YearnType.valueOf(parcel.readString()!!)
            val contract = parcel.readParcelable<Address>(ShouldYearnSend::class.java.classLoader)!!
            val symbol = parcel.readString()!!
            val amount: BigDecimal = parcel.readSerializable() as BigDecimal
            val icon = parcel.readString()!!
            val decimals = parcel.readInt()
            val price: BigDecimal = parcel.readSerializable() as BigDecimal
            val accountAddress = parcel.readParcelable<Address>(ShouldYearnSend::class.java.classLoader)!!
            val accountName = parcel.readString()!!
            val transactions = mutableListOf<Eip1559Transaction>()
            // The range bound calls readInt once, before the loop runs, so the count is consumed
            // before the elements are read.
            for (i in 0 until parcel.readInt()) {
                transactions.add(parcel.readParcelable<Eip1559Transaction>(ShouldYearnSend::class.java.classLoader)!!)
            }

            return ShouldYearnSend(
                type,
                contract,
                symbol,
                amount,
                icon,
                decimals,
                price,
                accountAddress,
                accountName,
                transactions
            )
        }

        override fun newArray(size: Int): Array<ShouldYearnSend?> {
            return arrayOfNulls(size)
        }
    }
}
