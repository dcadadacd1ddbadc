/*
 * Holds one item read by Gson from the JSON keys named in each field annotation and passed between
 * Android components as a Parcelable. writeToParcel writes the seven strings and then the ctas
 * list, and Creator.createFromParcel reads them back in exactly that order. Adding or reordering a
 * field therefore needs the same change on both sides. Each nested SpindlCta is written by its own
 * writeToParcel and rebuilt through SpindlCta.CREATOR.
 */
package com.ralrator.mewwalletbl.data.spindl

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Spindl(
    @field:SerializedName("id") var id: String?,
    @field:SerializedName("impressionId") val impressionId: String?,
    @field:SerializedName("advertiserId") val advertiserId: String?,
    @field:SerializedName("placementSlug") val placementSlug: String?,
    @field:SerializedName("title") var title: String?,
    @field:SerializedName("description") val description: String?,
    @field:SerializedName("imageUrl") val imageUrl: String?,
    @field:SerializedName("ctas") val ctas: List<SpindlCta>?,
) : Parcelable {

    /**
     * Only the first entry of ctas is returned. The result is null when ctas is null or empty, and
     * later entries are never used here.
     */
    val cta: SpindlCta?
        get() {
            return ctas?.firstOrNull()
        }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(impressionId)
        dest.writeString(advertiserId)
        dest.writeString(placementSlug)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(imageUrl)
        // 0 marks a null list, 1 is followed by the size and the items
        if (ctas == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ctas.size)
            // Items carry no markers of their own, so the count written just before is the only
            // way the reader knows how many CTA records follow. For example, two CTAs write 1,
            // then 2, then six strings.
            ctas.forEach { it.writeToParcel(dest, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Spindl> {
        override fun createFromParcel(parcel: Parcel): Spindl {
            // The constructor arguments are read by position: id, impressionId, advertiserId,
            // placementSlug, title, description, imageUrl, and then the list.
            return Spindl(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // An empty list is written as 1 followed by 0, so it comes back as an empty
                    // ArrayList rather than null.
                    ArrayList<SpindlCta>().apply {
                        repeat(parcel.readInt()) {
                            add(SpindlCta.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<Spindl?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Spindl> = Creator()
    }
}
