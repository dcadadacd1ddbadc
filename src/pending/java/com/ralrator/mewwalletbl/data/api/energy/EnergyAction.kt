package com.ralrator.mewwalletbl.data.api.energy

import android.os.Parcel
import android.os.Parcelable

import ia.c_2

import java.util.Date

/**
 * Fields are written in declaration order, and the Creator reads them back in that same order.
 */
class EnergyAction(
    @field:c_2("id")
    val id: Int,

    @field:c_2("expiration_type")
    val expirationType: String,

    @field:c_2("action_type")
    val actionType: String,

    @field:c_2("amount")
    val amount: Int,

    @field:c_2("expiration")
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
        // The Date goes through Java serialization, and the reader casts it back, throwing if
        // another type arrives.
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
