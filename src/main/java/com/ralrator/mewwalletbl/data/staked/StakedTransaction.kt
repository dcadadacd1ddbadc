/*
 * Holds a transaction read from JSON fields, passes it between Android components as a Parcelable,
 * and turns it into an EIP-1559 transaction once the caller supplies nonce, chain id and fee caps.
 * Creator reads the parcel in the same order writeToParcel writes it: to, from, data, value, gas.
 */
package com.ralrator.mewwalletbl.data.staked

import android.os.Parcel
import android.os.Parcelable
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.core.extension.hexToByteArray
import com.ralrator.mewwalletkit.eip.eip1559.Eip1559Transaction
import com.google.gson.annotations.SerializedName
import java.math.BigInteger

data class StakedTransaction(
    @SerializedName("to") val to: Address,
    @SerializedName("from") val from: Address,
    @SerializedName("data") val data: String,
    @SerializedName("value") val value: BigInteger,
    @SerializedName("gas") val gas: BigInteger
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StakedTransaction> = Creator()
    }

    class Creator : Parcelable.Creator<StakedTransaction> {
        /**
         * Reading must follow the write order exactly; a null address or string throws through the
         * !! checks.
         */
        override fun createFromParcel(source: Parcel): StakedTransaction {
            return StakedTransaction(
                source.readParcelable(StakedTransaction::class.java.classLoader)!!,
                source.readParcelable(StakedTransaction::class.java.classLoader)!!,
                source.readString()!!,
                source.readSerializable() as BigInteger,
                source.readSerializable() as BigInteger
            )
        }

        override fun newArray(size: Int): Array<StakedTransaction?> = arrayOfNulls(size)
    }

    /**
     * A given contractAddress replaces to as recipient; data is hex-decoded into payload bytes,
     * and the priority fee comes before the max fee in the arguments.
     */
    fun toTransaction(
        nonce: BigInteger,
        chainId: BigInteger,
        maxFeePerGas: BigInteger,
        maxPriorityFeePerGas: BigInteger,
        contractAddress: Address? = null
    ) = Eip1559Transaction(
        nonce,
        maxPriorityFeePerGas,
        maxFeePerGas,
        gas,
        contractAddress ?: to,
        value,
        data.hexToByteArray(),
        from,
        null,
        null,
        chainId
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel has no BigInteger writer, so value and gas go through Java serialization.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeParcelable(to, flags)
            writeParcelable(from, flags)
            writeString(data)
            writeSerializable(value)
            writeSerializable(gas)
        }
    }
}
