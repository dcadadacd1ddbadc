/*
 * Carries the details of a pending send transaction (account, balance, recipient, amounts, fee,
 * price, address type and base gas price) between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order, since a
 * Parcel stores values by position, not by name.
 */
package com.ralrator.mewwalletui.feature.send.data

import android.os.Parcel
import android.os.Parcelable
import com.ralrator.mewwalletbl.data.Contact
import com.ralrator.mewwalletbl.data.api.AddressType
import com.ralrator.mewwalletbl.data.database.BalanceInfo
import java.math.BigDecimal
import java.math.BigInteger

data class VerifySendTxData(
    val accountName: String,
    val balanceInfo: BalanceInfo,
    val contact: Contact,
    val amount: BigDecimal,
    val fee: BigDecimal,
    val defaultPrice: BigDecimal,
    val addressType: AddressType,
    val baseGasPrice: BigInteger,
) : Parcelable {
    /**
     * Fields are written in declaration order, and createFromParcel reads them back in that same
     * order; moving or adding a write here without matching the read shifts every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accountName)
        dest.writeParcelable(balanceInfo, flags)
        dest.writeParcelable(contact, flags)
        dest.writeSerializable(amount)
        dest.writeSerializable(fee)
        dest.writeSerializable(defaultPrice)
        // The enum is stored by its constant name, so renaming an AddressType constant makes
        // valueOf throw IllegalArgumentException when reading a parcel written under the old name.
        dest.writeString(addressType.name)
        dest.writeSerializable(baseGasPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VerifySendTxData> {
        override fun createFromParcel(parcel: Parcel): VerifySendTxData {
            // Each read follows the write order; the !! and the casts throw if a value is null or
            // of another type, so any mismatch fails here rather than producing a wrong object.
            return VerifySendTxData(
                accountName = parcel.readString()!!,
                balanceInfo = parcel.readParcelable<BalanceInfo>(VerifySendTxData::class.java.classLoader)!!,
                contact = parcel.readParcelable<Contact>(VerifySendTxData::class.java.classLoader)!!,
                amount = parcel.readSerializable() as BigDecimal,
                fee = parcel.readSerializable() as BigDecimal,
                defaultPrice = parcel.readSerializable() as BigDecimal,
                addressType = AddressType.valueOf(parcel.readString()!!),
                baseGasPrice = parcel.readSerializable() as BigInteger,
            )
        }

        /**
         * Returns an array of the requested size with every slot null, which is why the element
         * type is nullable.
         */
        override fun newArray(size: Int): Array<VerifySendTxData?> {
            return arrayOfNulls(size)
        }
    }
}
