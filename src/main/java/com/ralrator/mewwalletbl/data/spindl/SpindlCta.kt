/*
 * Holds one call-to-action's title, link and color parsed from JSON. It is parcelled as three
 * strings, which are written and read back in the same order.
 */
package com.ralrator.mewwalletbl.data.spindl

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SpindlCta(
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("href") val href: String?,
    @field:SerializedName("color") val color: String?
) : Parcelable {

    /**
     * Nothing marks where this record ends. Spindl's reader depends on each CTA taking exactly
     * three string entries, so that the next CTA starts right after them.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(href)
        dest.writeString(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SpindlCta> {
        override fun createFromParcel(parcel: Parcel): SpindlCta {
            return SpindlCta(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<SpindlCta?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpindlCta> = Creator()
    }
}
