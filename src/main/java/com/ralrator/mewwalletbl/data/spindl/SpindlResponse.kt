/*
 * Wraps the list that Gson reads from the JSON "home" key. It parcels the list with the same
 * null-marker and count layout that Spindl uses for ctas. Each item is handed to Spindl's writer
 * and read back through Spindl.CREATOR. Nested records carry no boundaries, so a field-order
 * mismatch in Spindl or SpindlCta shifts every later read.
 */
package com.ralrator.mewwalletbl.data.spindl

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SpindlResponse(@field:SerializedName("home") val homeList: List<Spindl>?) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // 0 marks a null list, 1 is followed by the size and the items
        if (homeList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(homeList.size)
            // For example, two items write 1, then 2, and then each Spindl's seven strings
            // followed by its own ctas marker.
            homeList.forEach { it.writeToParcel(dest, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SpindlResponse> {
        override fun createFromParcel(parcel: Parcel): SpindlResponse {
            return SpindlResponse(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The size read here must be the one written before the items. An empty list
                    // comes back as an empty ArrayList, not null.
                    ArrayList<Spindl>().apply {
                        repeat(parcel.readInt()) {
                            add(Spindl.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<SpindlResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpindlResponse> = Creator()
    }
}
