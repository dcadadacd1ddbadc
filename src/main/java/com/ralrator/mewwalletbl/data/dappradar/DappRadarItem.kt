/*
 * Holds one dapp entry as six nullable strings that Gson fills from the JSON keys in the private
 * constants, and lets Android pass it between components as a Parcelable. writeToParcel and
 * createFromParcel must keep the same field order, because the parcel stores values by position.
 */
package com.ralrator.mewwalletbl.data.dappradar

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DappRadarItem(
    @SerializedName(ID)
    val id: String?,

    @SerializedName(NAME)
    val name: String?,

    @SerializedName(DEEPLINK)
    val deepLink: String?,

    @SerializedName(ICON)
    val icon: String?,

    @SerializedName(PROTOCOL)
    val protocol: String?,

    @SerializedName(CATEGORY)
    val category: String?
) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
        writeString(deepLink)
        writeString(icon)
        writeString(protocol)
        writeString(category)
    }

    companion object {
        private const val ID = "id"
        private const val NAME = "name"
        private const val DEEPLINK = "deepLink"
        private const val ICON = "icon"
        private const val PROTOCOL = "protocol"
        private const val CATEGORY = "category"

        @JvmField
        val CREATOR: Parcelable.Creator<DappRadarItem> = Creator()
    }

    class Creator : Parcelable.Creator<DappRadarItem> {
        /**
         * A null written by writeToParcel reads back as null, matching the nullable properties.
         */
        override fun createFromParcel(parcel: Parcel): DappRadarItem = with(parcel) {
            val id = readString()
            val name = readString()
            val deepLink = readString()
            val icon = readString()
            val protocol = readString()
            val category = readString()

            return DappRadarItem(id, name, deepLink, icon, protocol, category)
        }

        override fun newArray(size: Int): Array<DappRadarItem?> = arrayOfNulls(size)

    }
}
