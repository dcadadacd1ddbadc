/*
 * Pairs a media type tag with its URL, which CachedNftAsset searches by tag. It can be built from
 * the database entity or restored from a Parcel.
 */
package com.ralrator.mewwalletui.feature.account.data.nft

import android.os.Parcel
import android.os.Parcelable
import com.ralrator.mewwalletbl.data.database.EntityNftAssetUrl

class CachedNftAssetUrl(
    val type: String,
    val url: String
) : Parcelable {
    constructor(entity: EntityNftAssetUrl) : this(entity.type, entity.url)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CachedNftAssetUrl> {
            // Reads both strings in the order writeToParcel wrote them, and a null stored for
            // either one fails at !!.
            override fun createFromParcel(parcel: Parcel): CachedNftAssetUrl {
                return CachedNftAssetUrl(
                    parcel.readString()!!,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<CachedNftAssetUrl?> {
                return arrayOfNulls(size)
            }
        }
    }
}
