/*
 * Bundles the used and available action lists with a balance and a reward, parsed by Gson and
 * passed as a Parcelable. The nested actions are written inline into the same parcel, not as a
 * separate Parcelable. For that reason createFromParcel must read them first, through
 * EnergyActionsResult.CREATOR, and only then read the two ints.
 */
package com.ralrator.mewwalletbl.data.api.energy

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class EnergyActionResult(
    @field:SerializedName("actions")
    val actions: EnergyActionsResult,

    @field:SerializedName("balance")
    val balance: Int,

    @field:SerializedName("reward")
    val reward: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes no class name or marker, so the reader must call EnergyActionsResult's creator
        // directly at this exact position.
        actions.writeToParcel(dest, flags)
        dest.writeInt(balance)
        dest.writeInt(reward)
    }

    class Creator : Parcelable.Creator<EnergyActionResult> {
        override fun createFromParcel(parcel: Parcel): EnergyActionResult {
            return EnergyActionResult(
                actions = EnergyActionsResult.CREATOR.createFromParcel(parcel),
                balance = parcel.readInt(),
                reward = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<EnergyActionResult?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EnergyActionResult> = Creator()
    }
}
