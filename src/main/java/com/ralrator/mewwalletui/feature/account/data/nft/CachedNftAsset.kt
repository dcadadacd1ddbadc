/*
 * Holds one cached NFT with its collection, media links, traits, optional price and
 * favorite/hidden flags, and flattens it into an Android Parcel. The media getters pick a URL by
 * its type tag and fall back to a related type. writeToParcel and CREATOR must keep the same field
 * order, because nested objects are written inline with no type header.
 */
package com.ralrator.mewwalletui.feature.account.data.nft

import android.os.Parcel
import android.os.Parcelable
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletkit.bip.bip44.Address

/**
 * These tags are compared exactly and case-sensitively with CachedNftAssetUrl.type, and when
 * several entries share a tag the first one wins.
 */
private const val AUDIO = "AUDIO"
private const val IMAGE = "IMAGE"
private const val MEDIA = "MEDIA"
private const val PREVIEW = "PREVIEW"
private const val VIDEO = "VIDEO"

class CachedNftAsset(
    val id: Long,
    val blockchain: Blockchain,
    val accountAddress: Address,
    val collection: CachedNftCollection,
    val tokenId: String,
    val name: String,
    val description: String,
    val urls: List<CachedNftAssetUrl>,
    val openseaUrl: String?,
    val traits: List<CachedNftTrait>,
    val price: CachedNftPrice?,
    var isFavorite: Boolean,
    var isHidden: Boolean
) : Parcelable {
    /**
     * Falls back to media and then to an empty string, so urls holding only a MEDIA entry "m" make
     * audio and video both return "m" while image stays "".
     */
    val audio: String
        get() = urls.firstOrNull { it.type == AUDIO }?.url ?: media

    val image: String
        get() = urls.firstOrNull { it.type == IMAGE }?.url ?: ""

    val media: String
        get() = urls.firstOrNull { it.type == MEDIA }?.url ?: ""

    /**
     * Falls back to image, so with neither a PREVIEW nor an IMAGE entry present the result is "".
     */
    val preview: String
        get() = urls.firstOrNull { it.type == PREVIEW }?.url ?: image

    val video: String
        get() = urls.firstOrNull { it.type == VIDEO }?.url ?: media

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(blockchain.name)
        dest.writeParcelable(accountAddress, flags)
        // The collection is written inline rather than with writeParcelable, so createFromParcel
        // must call its CREATOR directly at this same position.
        collection.writeToParcel(dest, flags)
        dest.writeString(tokenId)
        dest.writeString(name)
        dest.writeString(description)
        // Each list goes out as its size followed by its elements, which the read side matches
        // with List(size).
        dest.writeInt(urls.size)
        urls.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(openseaUrl)
        dest.writeInt(traits.size)
        traits.forEach { it.writeToParcel(dest, flags) }
        // The 0/1 flag tells the reader whether price data follows.
        if (price == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            price.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isFavorite) 1 else 0)
        dest.writeInt(if (isHidden) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CachedNftAsset> {
            override fun createFromParcel(parcel: Parcel): CachedNftAsset {
                // Reads fields in write order. A null where a non-null string is expected fails at
                // !!, and an unknown blockchain name makes valueOf throw.
                return CachedNftAsset(
                    parcel.readLong(),
                    Blockchain.valueOf(parcel.readString()!!),
                    parcel.readParcelable(CachedNftAsset::class.java.classLoader)!!,
                    CachedNftCollection.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    List(parcel.readInt()) {
                        CachedNftAssetUrl.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readString(),
                    List(parcel.readInt()) {
                        CachedNftTrait.CREATOR.createFromParcel(parcel)
                    },
                    if (parcel.readInt() == 0) null else {
                        CachedNftPrice.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<CachedNftAsset?> {
                return arrayOfNulls(size)
            }
        }
    }
}
