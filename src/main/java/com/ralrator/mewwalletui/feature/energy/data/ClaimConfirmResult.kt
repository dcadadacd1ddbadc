/*
 * Wraps an account flag and an optional ShouldClaim so they can travel in a Parcel. writeToParcel
 * stores the flag as 1 or 0, then a presence marker, then the claim only when present. CREATOR
 * reads the same fields back in the same order.
 */
package com.ralrator.mewwalletui.feature.energy.data

import android.os.Parcel
import android.os.Parcelable
import com.ralrator.mewwalletui.feature.energy.ShouldClaim

data class ClaimConfirmResult(
    val shouldAccount: Boolean = false,
    val shouldClaim: ShouldClaim? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (shouldAccount) 1 else 0)
        // A 0 marker stands for a null claim. The reader must consume this marker before
        // delegating to ShouldClaim.CREATOR, or every later field would shift.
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
        val CREATOR = object : Parcelable.Creator<ClaimConfirmResult> {
            override fun createFromParcel(parcel: Parcel): ClaimConfirmResult {
                val shouldAccount = parcel.readInt() != 0
                val shouldClaim = if (parcel.readInt() == 0) null else ShouldClaim.CREATOR.createFromParcel(parcel)
                return ClaimConfirmResult(shouldAccount, shouldClaim)
            }

            override fun newArray(size: Int): Array<ClaimConfirmResult?> = arrayOfNulls(size)
        }
    }
}
