/*
 * Holds a tweet's ID, text and image string from Gson and writes the three fields to an Android
 * Parcel using hand-written code.
 */
package com.ralrator.mewwalletbl.data.api.energy

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class EnergyTweetResult(
    @SerializedName("id") private val id: Int,
    @SerializedName("text") private val text: String,
    @SerializedName("image") private val image: String
) : Parcelable {

    fun getId() = id
    fun getImage() = image
    fun getText() = text

    override fun describeContents() = 0

    /**
     * Fields go out as int, string, string. createFromParcel reads them back in the same order, so
     * changing one side alone breaks every read from the parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(text)
        dest.writeString(image)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EnergyTweetResult> {
            // The !! makes a null text or image in the parcel throw a NullPointerException.
            override fun createFromParcel(parcel: Parcel) = EnergyTweetResult(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<EnergyTweetResult>(size)
        }
    }
}
