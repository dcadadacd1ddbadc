/*
 * Holds an NFT token ID, a transaction hash and an address that Gson parses from JSON, and writes
 * them to an Android Parcel by hand in a fixed order.
 */
package com.ralrator.mewwalletbl.data.api.energy

import android.os.Parcel
import android.os.Parcelable
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.google.gson.annotations.SerializedName

class NftTx(
    @SerializedName("token_id") private val tokenId: String,
    @SerializedName("hash") private val hash: String,
    @SerializedName("address") private val address: Address
) : Parcelable {

    fun getAddress() = address
    fun getHash() = hash
    fun getTokenId() = tokenId

    override fun describeContents() = 0

    /**
     * Writes the two strings before the address, and createFromParcel reads them back in that same
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tokenId)
        dest.writeString(hash)
        dest.writeParcelable(address, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NftTx> {
            // The address is read back using NftTx's class loader. Each !! makes a null field in
            // the parcel throw a NullPointerException instead of building the object.
            override fun createFromParcel(parcel: Parcel) = NftTx(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(NftTx::class.java.classLoader)!!
            )

            override fun newArray(size: Int) = arrayOfNulls<NftTx>(size)
        }
    }
}
