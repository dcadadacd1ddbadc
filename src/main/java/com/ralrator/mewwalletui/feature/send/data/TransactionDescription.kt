/*
 * Bundles what a send flow needs to describe a pending transaction: the balance being spent, an
 * optional fee type, gas price and limit, two rates, the amount and the chain. It is Parcelable.
 * Fields are written and read in one fixed order, and the nullable fee type is preceded by a 0/1
 * marker.
 */
package com.ralrator.mewwalletui.feature.send.data

import android.os.Parcel
import android.os.Parcelable
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.database.BalanceInfo
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.core.data.TransactionFeeType
import java.math.BigDecimal
import java.math.BigInteger

/**
 * If blockchain is omitted, it defaults to Preferences.persistent.blockchain at construction time.
 * createFromParcel always passes the stored chain, so a restored copy keeps its original chain
 * even if the preference has changed since.
 */
data class TransactionDescription(
    val balanceInfo: BalanceInfo,
    val feeType: TransactionFeeType?,
    val gasPrice: BigDecimal,
    val gasLimit: BigInteger,
    val rate: BigDecimal,
    val ethRate: BigDecimal,
    val amount: BigInteger,
    val blockchain: Blockchain = Preferences.persistent.blockchain
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(balanceInfo, flags)
        // Writes 0 for a null feeType, or 1 followed by the enum name. createFromParcel checks
        // this marker before it tries to read a string.
        if (feeType == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeString(feeType.name)
        }
        // Numeric fields go through writeSerializable, which keeps the full BigDecimal and
        // BigInteger values, including scale, instead of narrowing them to primitives.
        dest.writeSerializable(gasPrice)
        dest.writeSerializable(gasLimit)
        dest.writeSerializable(rate)
        dest.writeSerializable(ethRate)
        dest.writeSerializable(amount)
        dest.writeString(blockchain.name)
    }

    companion object CREATOR : Parcelable.Creator<TransactionDescription> {
        override fun createFromParcel(parcel: Parcel): TransactionDescription {
            // readParcelable locates BalanceInfo with this class's class loader. The !! relies on
            // a non-null value having been written, which the non-null balanceInfo field ensures.
            return TransactionDescription(
                parcel.readParcelable(TransactionDescription::class.java.classLoader)!!,
                if (parcel.readInt() == 0) null else
                    TransactionFeeType.valueOf(parcel.readString()!!),
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigInteger,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigInteger,
                Blockchain.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<TransactionDescription?> {
            return arrayOfNulls(size)
        }
    }

}
