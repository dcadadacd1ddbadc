/*
 * Holds two lists of energy actions, used and available, and parcels them by hand instead of with
 * list helpers. Each list is flattened as a count followed by that many EnergyAction records.
 * createFromParcel rebuilds each list by reading the count and then calling EnergyAction.CREATOR
 * that many times, keeping the used-then-available order.
 */
package com.ralrator.mewwalletbl.data.api.energy

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class EnergyActionsResult(
    @field:SerializedName("used")
    val used: List<EnergyAction>,

    @field:SerializedName("available")
    val available: List<EnergyAction>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each list is written as its size followed by its elements
        dest.writeInt(used.size)
        used.forEach { energyAction -> energyAction.writeToParcel(dest, flags) }
        dest.writeInt(available.size)
        available.forEach { energyAction -> energyAction.writeToParcel(dest, flags) }
    }

    class Creator : Parcelable.Creator<EnergyActionsResult> {
        override fun createFromParcel(parcel: Parcel): EnergyActionsResult {
            val usedSize = parcel.readInt()
            // The count sizes the list up front. For example, a count of 3 reads three
            // EnergyAction records before the available count is read.
            val used = ArrayList<EnergyAction>(usedSize)
            var index = 0
            // Loops until index equals the count, so a count of 0 reads nothing and yields an
            // empty list.
            while (index != usedSize) {
                used.add(EnergyAction.CREATOR.createFromParcel(parcel))
                index++
            }
            val availableSize = parcel.readInt()
            val available = ArrayList<EnergyAction>(availableSize)
            index = 0
            while (index != availableSize) {
                available.add(EnergyAction.CREATOR.createFromParcel(parcel))
                index++
            }
            return EnergyActionsResult(
                used = used,
                available = available
            )
        }

        override fun newArray(size: Int): Array<EnergyActionsResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EnergyActionsResult> = Creator()
    }
}
