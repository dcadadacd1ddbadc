/*
 * Describes one provider with its ISO codes and fiat currencies, each kept both as a plain string
 * list and as a list of detailed objects. All of it is copied through an Android Parcel.
 */
package com.ralrator.mewwalletbl.data.api.purchase

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class PurchaseProviderInfo(
    @SerializedName("provider")
    val provider: String,
    @SerializedName("isos_list")
    val isosList: List<String>,
    @SerializedName("isos")
    val isos: List<PurchaseIso>,
    @SerializedName("fiats_list")
    val fiatsList: List<String>,
    @SerializedName("fiats")
    val fiats: List<PurchaseFiat>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(provider)
        // String lists are written with writeStringList and read back with createStringArrayList.
        // Object lists are written as a count plus inline items. The order provider, isosList,
        // isos, fiatsList, fiats must match createFromParcel exactly.
        dest.writeStringList(isosList)
        dest.writeInt(isos.size)
        isos.forEach { it.writeToParcel(dest, flags) }
        dest.writeStringList(fiatsList)
        dest.writeInt(fiats.size)
        fiats.forEach { it.writeToParcel(dest, flags) }
    }

    class Creator : Parcelable.Creator<PurchaseProviderInfo> {
        /**
         * Each list is rebuilt on its own, with no check that isosList matches isos or that
         * fiatsList matches fiats in size.
         */
        override fun createFromParcel(parcel: Parcel) = PurchaseProviderInfo(
            provider = parcel.readString()!!,
            isosList = parcel.createStringArrayList()!!,
            isos = List(parcel.readInt()) { PurchaseIso.CREATOR.createFromParcel(parcel) },
            fiatsList = parcel.createStringArrayList()!!,
            fiats = List(parcel.readInt()) { PurchaseFiat.CREATOR.createFromParcel(parcel) }
        )

        override fun newArray(size: Int) = arrayOfNulls<PurchaseProviderInfo>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseProviderInfo> = Creator()
    }
}
