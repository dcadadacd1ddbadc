/*
 * Holds one social link of an NFT collection as a name and a URL. It is built from the database
 * entity or restored from a Parcel inside CachedNftCollection.
 */
package com.ralrator.mewwalletui.feature.account.data.nft

import android.os.Parcel
import android.os.Parcelable
import com.ralrator.mewwalletbl.data.database.EntityNftSocial

class CachedNftSocial(
    val name: String,
    val url: String
) : Parcelable {
    constructor(entity: EntityNftSocial) : this(entity.name, entity.url)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CachedNftSocial> {
            override fun createFromParcel(parcel: Parcel): CachedNftSocial {
                // Reads name and then url, the order writeToParcel uses, and either one being null
                // in the stream fails at !!.
                return CachedNftSocial(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<CachedNftSocial?> {
                return arrayOfNulls(size)
            }
        }
    }
}
