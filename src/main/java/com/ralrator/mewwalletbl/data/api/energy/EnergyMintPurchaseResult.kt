/*
 * Holds the result of a mint purchase: the transaction, its chain id, an optional single reward
 * receipt and an optional list of receipts. Gson reads it, and it is passed as a Parcelable. Both
 * directions use one layout: the transaction inline, then the chain id serialized. Each nullable
 * field then gets an int flag, 0 for null or 1 for present, followed by its value.
 */
package com.ralrator.mewwalletbl.data.api.energy

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.math.BigInteger

data class EnergyMintPurchaseResult(
    @SerializedName("transaction")
    val transaction: EnergyTransaction,
    @SerializedName("chain_id")
    val chainId: BigInteger,
    @SerializedName("receipt")
    val receipt: EnergyReward?,
    @SerializedName("receipts")
    val receipts: List<EnergyReward>?
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        EnergyTransaction.CREATOR.createFromParcel(parcel),
        parcel.readSerializable() as BigInteger,
        if (parcel.readInt() == 0) null else parcelableCreator<EnergyReward>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else {
            // An empty list is written as flag 1 then size 0, and it reads back as an empty list
            // rather than null.
            val size = parcel.readInt()
            val list = ArrayList<EnergyReward>(size)
            for (i in 0 until size) {
                list.add(parcelableCreator<EnergyReward>().createFromParcel(parcel))
            }
            list
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        transaction.writeToParcel(parcel, flags)
        writeSerializable(chainId)

        if (receipt == null) {
            writeInt(0)
        } else {
            writeInt(1)
            receipt.writeToParcel(parcel, flags)
        }

        // For two receipts the tail of the parcel is 1, 2, reward, reward; for null it is just 0.
        if (receipts == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(receipts.size)
            for (r in receipts) {
                r.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EnergyMintPurchaseResult> {
            override fun createFromParcel(parcel: Parcel) = EnergyMintPurchaseResult(parcel)

            override fun newArray(size: Int) = arrayOfNulls<EnergyMintPurchaseResult>(size)
        }
    }
}
