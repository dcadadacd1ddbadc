/*
 * Describes the NFT collection an asset belongs to: its contract address, names, schema type, icon
 * and social links. It is parceled inline inside CachedNftAsset, so the field order here and in
 * CREATOR must match, and any new field must be added to both at the same position.
 */
package com.ralrator.mewwalletui.feature.account.data.nft

import android.os.Parcel
import android.os.Parcelable
import com.ralrator.mewwalletkit.bip.bip44.Address

class CachedNftCollection(
    val contractAddress: Address,
    val contractName: String,
    val contractSymbol: String,
    val name: String,
    val description: String,
    val schemaType: String,
    val icon: String,
    val social: List<CachedNftSocial>
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The address goes through writeParcelable, so it carries its own class header and is read
        // back with readParcelable.
        dest.writeParcelable(contractAddress, flags)
        dest.writeString(contractName)
        dest.writeString(contractSymbol)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(schemaType)
        dest.writeString(icon)
        // Social links are written as a count followed by each entry inline, and are read back
        // with List(count).
        dest.writeInt(social.size)
        social.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CachedNftCollection> {
            override fun createFromParcel(parcel: Parcel): CachedNftCollection {
                return CachedNftCollection(
                    parcel.readParcelable(CachedNftCollection::class.java.classLoader)!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    List(parcel.readInt()) {
                        CachedNftSocial.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<CachedNftCollection?> {
                return arrayOfNulls(size)
            }
        }
    }
}
