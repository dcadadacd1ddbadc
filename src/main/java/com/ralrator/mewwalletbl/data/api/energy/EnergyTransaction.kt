/*
 * Holds the sender, recipient, value, data and gas of a transaction that Gson parses from JSON. It
 * writes these fields to an Android Parcel using hand-written code. The reads in CREATOR must
 * follow the same field order as the writes.
 */
package com.ralrator.mewwalletbl.data.api.energy

import android.os.Parcel
import android.os.Parcelable
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.google.gson.annotations.SerializedName
import java.math.BigInteger

class EnergyTransaction(
    @SerializedName("from") private val from: Address,
    @SerializedName("to") private val to: Address,
    @SerializedName("value") private val value: BigInteger,
    @SerializedName("data") private val data: String,
    @SerializedName("gas") private val gas: BigInteger
) : Parcelable {

    fun getData() = data
    fun getFrom()= from
    fun getGas() = gas
    fun getTo() = to
    fun getValue() = value

    override fun describeContents() = 0

    /**
     * The order is from, to, value, data, gas. The two BigIntegers are written through Java
     * serialization rather than as strings, so readSerializable must read them back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(from, flags)
        dest.writeParcelable(to, flags)
        dest.writeSerializable(value)
        dest.writeString(data)
        dest.writeSerializable(gas)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EnergyTransaction> {
            // The loader of this class is passed in so the Address values can be rebuilt. Each !!
            // makes a null address or data string in the parcel throw a NullPointerException
            // instead of building the object. A null BigInteger fails its cast.
            override fun createFromParcel(parcel: Parcel) = EnergyTransaction(
                parcel.readParcelable(EnergyTransaction::class.java.classLoader)!!,
                parcel.readParcelable(EnergyTransaction::class.java.classLoader)!!,
                parcel.readSerializable() as BigInteger,
                parcel.readString()!!,
                parcel.readSerializable() as BigInteger
            )

            override fun newArray(size: Int) = arrayOfNulls<EnergyTransaction>(size)
        }
    }
}
