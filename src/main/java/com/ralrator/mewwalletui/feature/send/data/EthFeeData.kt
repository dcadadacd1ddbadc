/*
 * Holds an Ethereum-style fee quote (gas limit, base fee and priority fee per gas, fiat price,
 * currency and exchange rate) and makes it Parcelable so it can pass between Android components.
 * writeToParcel and createFromParcel must use the same field order. Enums are stored by name and
 * numbers as Serializable.
 */
package com.ralrator.mewwalletui.feature.send.data

import android.os.Parcel
import android.os.Parcelable
import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletui.core.data.EthFeeType
import java.math.BigDecimal
import java.math.BigInteger

class EthFeeData(
    val type: EthFeeType,
    val gasLimit: BigInteger,
    val baseFeePerGas: BigInteger,
    val maxPriorityFeePerGas: BigInteger,
    val price: BigDecimal,
    val currency: AppCurrency,
    val exchangeRate: BigDecimal,
    val blockchain: Blockchain = Blockchain.ETHEREUM,
    val minPossiblePriority: BigInteger? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes the fields in constructor order, and createFromParcel reads them back in exactly this
     * order, so adding or reordering a field means changing both methods together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeSerializable(gasLimit)
        dest.writeSerializable(baseFeePerGas)
        dest.writeSerializable(maxPriorityFeePerGas)
        dest.writeSerializable(price)
        dest.writeString(currency.name)
        dest.writeSerializable(exchangeRate)
        dest.writeString(blockchain.name)
        // writeSerializable accepts null, so an absent minPossiblePriority round-trips as null and
        // is read back with a nullable cast.
        dest.writeSerializable(minPossiblePriority)
    }

    companion object CREATOR : Parcelable.Creator<EthFeeData> {
        override fun createFromParcel(parcel: Parcel): EthFeeData {
            // Each valueOf throws if a stored name no longer matches an enum constant, for example
            // after a constant is renamed.
            return EthFeeData(
                EthFeeType.valueOf(parcel.readString()!!),
                parcel.readSerializable() as BigInteger,
                parcel.readSerializable() as BigInteger,
                parcel.readSerializable() as BigInteger,
                parcel.readSerializable() as BigDecimal,
                AppCurrency.valueOf(parcel.readString()!!),
                parcel.readSerializable() as BigDecimal,
                Blockchain.valueOf(parcel.readString()!!),
                parcel.readSerializable() as BigInteger?
            )
        }

        override fun newArray(size: Int): Array<EthFeeData?> {
            return arrayOfNulls(size)
        }
    }
}
