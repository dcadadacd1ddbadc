/*
 * Carries the same account flag and optional-claim layout as ClaimConfirmResult, but nests a
 * ShouldClaimRwa. Because it is a plain class rather than a data class, it has no generated
 * equals, copy or toString. The write and read paths must keep the flag, the marker and the claim
 * in identical order.
 */
package com.ralrator.mewwalletui.feature.energy.data

import android.os.Parcel
import android.os.Parcelable

class ClaimConfirmRwaResult(
    val shouldAccount: Boolean = false,
    val shouldClaim: ShouldClaimRwa? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (shouldAccount) 1 else 0)
        if (shouldClaim == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            shouldClaim.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ClaimConfirmRwaResult> {
            override fun createFromParcel(parcel: Parcel): ClaimConfirmRwaResult {
                val shouldAccount = parcel.readInt() != 0
                // The marker is read before the claim, so a result written with a null claim comes
                // back with null rather than an empty object.
                val shouldClaim = if (parcel.readInt() == 0) null else ShouldClaimRwa.CREATOR.createFromParcel(parcel)
                return ClaimConfirmRwaResult(shouldAccount, shouldClaim)
            }

            override fun newArray(size: Int): Array<ClaimConfirmRwaResult?> = arrayOfNulls(size)
        }
    }
}
