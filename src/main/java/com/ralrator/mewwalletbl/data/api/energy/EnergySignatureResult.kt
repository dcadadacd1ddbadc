/*
 * Holds a chain ID and a transaction that Gson reads from JSON, and carries both through an
 * Android Parcel using hand-written code.
 */
package com.ralrator.mewwalletbl.data.api.energy

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigInteger

class EnergySignatureResult(
    @SerializedName("chain_id") private val chainId: java.math.BigInteger,
    @SerializedName("tx") private val tx: EnergyTransaction
) : Parcelable {

    fun getChainId() = chainId
    fun getTx() = tx

    override fun describeContents() = 0

    /**
     * Writes the chain ID first and then the transaction's fields inline, with no length or marker
     * between them, so createFromParcel must read in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(chainId)
        tx.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EnergySignatureResult> {
            // Reads the BigInteger back first, then lets EnergyTransaction's creator consume the
            // rest of the parcel, matching writeToParcel.
            override fun createFromParcel(parcel: Parcel) = EnergySignatureResult(
                parcel.readSerializable() as BigInteger,
                EnergyTransaction.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<EnergySignatureResult?> = arrayOfNulls(size)
        }
    }
}
