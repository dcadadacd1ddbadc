/*
 * Carries one account's position in a yield vault between Android components as a Parcelable. It
 * can be built from a stored account plus its vault balance. It can also be built from vault info
 * alone, in which case amount and profit start at zero and a missing price becomes zero.
 * writeToParcel and CREATOR must keep the same field order, because Parcel values are read back in
 * the order they were written.
 */
package com.ralrator.mewwalletui.feature.earn.data

import android.os.Parcel
import android.os.Parcelable

import com.ralrator.mewwalletbl.data.database.EntityAccount
import com.ralrator.mewwalletbl.data.database.EntityYearnBalance
import com.ralrator.mewwalletbl.data.database.YearnVaultInfo
import com.ralrator.mewwalletkit.bip.bip44.Address

import java.math.BigDecimal

data class YearnAccount(
    val accountAddress: Address,
    val accountName: String,
    val accountPosition: Int,
    val contract: Address,
    val symbol: String,
    val icon: String,
    val decimals: Int,
    val amount: BigDecimal,
    val price: BigDecimal,
    val profit: BigDecimal
) : Parcelable {

    constructor(account: EntityAccount, balance: EntityYearnBalance) : this(
        account.address,
        account.name,
        account.position.toInt(),
        balance.contractAddress,
        balance.symbol,
        balance.icon,
        balance.decimals,
        balance.amount,
        balance.price,
        balance.profit
    )

    constructor(info: YearnVaultInfo) : this(
        info.accountAddress,
        info.accountName,
        info.accountPosition,
        info.contractAddress,
        info.symbol,
        info.icon,
        info.decimals,
        BigDecimal.ZERO,
        info.price ?: BigDecimal.ZERO,
        BigDecimal.ZERO
    )

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(accountAddress, flags)
        dest.writeString(accountName)
        dest.writeInt(accountPosition)
        dest.writeParcelable(contract, flags)
        dest.writeString(symbol)
        dest.writeString(icon)
        dest.writeInt(decimals)
        // BigDecimal values go in as Serializable, so createFromParcel casts each one back in the
        // same amount, price, profit order.
        dest.writeSerializable(amount)
        dest.writeSerializable(price)
        dest.writeSerializable(profit)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<YearnAccount> = object : Parcelable.Creator<YearnAccount> {
            override fun createFromParcel(parcel: Parcel): YearnAccount = YearnAccount(
                parcel.readParcelable<Address>(YearnAccount::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readParcelable<Address>(YearnAccount::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal
            )
            override fun newArray(size: Int): Array<YearnAccount?> = arrayOfNulls(size)
        }
    }
}
