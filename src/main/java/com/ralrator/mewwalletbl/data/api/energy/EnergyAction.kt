/*
 * Holds one energy action parsed by Gson from the annotated JSON keys, and passes it between
 * Android components as a Parcelable. writeToParcel and Creator.createFromParcel must handle the
 * five fields in the same order: id, expirationType, actionType, amount, then expiration. Changing
 * one side without the other shifts every later read.
 */
package com.ralrator.mewwalletbl.data.api.energy

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

class EnergyAction(
    @field:SerializedName("id")
    val id: Int,

    @field:SerializedName("expiration_type")
    val expirationType: String,

    @field:SerializedName("action_type")
    val actionType: String,

    @field:SerializedName("amount")
    val amount: Int,

    @field:SerializedName("expiration")
    val expiration: Date
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(expirationType)
        dest.writeString(actionType)
        dest.writeInt(amount)
        // The Date is written with Java serialization, so the reader gets it back through
        // readSerializable and a cast to Date.
        dest.writeSerializable(expiration)
    }

    class Creator : Parcelable.Creator<EnergyAction> {
        override fun createFromParcel(parcel: Parcel): EnergyAction {
            return EnergyAction(
                id = parcel.readInt(),
                expirationType = parcel.readString()!!,
                actionType = parcel.readString()!!,
                amount = parcel.readInt(),
                expiration = parcel.readSerializable() as Date
            )
        }

        override fun newArray(size: Int): Array<EnergyAction?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EnergyAction> = Creator()
    }
}
